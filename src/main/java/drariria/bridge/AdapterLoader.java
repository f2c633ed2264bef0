/*
 * Loads network adapter classes by name through a given class loader, and reads each adapter's
 * version from the VERSION_NAME field of a BuildConfig class in that adapter's package.
 * instantiateAdapter pairs loading an adapter with a version check against IntegrityChecker.
 * getAdapterVersions probes the fixed prefix set and reports every version it can read as one JSON
 * object keyed by prefix.
 */
package drariria.bridge;

import android.text.TextUtils;

import integrity.IntegrityChecker;
import rewardvideo.NetworkAdapterNames;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdapterLoader {

    /**
     * The prefixes probed by getAdapterVersions; each one is turned into class and package names
     * by NetworkAdapterNames.
     */
    public static final HashSet supportedAdapters = new HashSet<>(Arrays.asList(
            "adcolony",
            "admob",
            "applovin",
            "chartboost",
            "fan",
            "ironsource",
            "max",
            "mobvista",
            "pangle",
            "tapjoy",
            "unityads",
            "vungle"
    ));

    public static Object instantiateAdapter(ClassLoader classLoader, String prefix)
                                        throws IntegrityChecker.IntegrityException, ClassNotFoundException,
                                               IllegalAccessException, InstantiationException, NoSuchFieldException {

        Class<?> cls = classLoader.loadClass(NetworkAdapterNames.getAdapterClassName(prefix));
        // The adapter is constructed before its version is checked, so a failing check throws
        // IntegrityException after construction and the instance is never returned.
        Object obj = cls.newInstance();

        String version = getAdapterVersion(classLoader, prefix);
        IntegrityChecker.check(version, prefix);

        return obj;
    }

    public static String getAdapterVersions() {

        JSONObject versions = new JSONObject();

        // A prefix whose classes cannot be loaded or read is skipped silently, so the result lists
        // only adapters visible to this class's own loader.
        for (Iterator iter = supportedAdapters.iterator(); iter.hasNext(); ){
            String prefix = (String) iter.next();
            try {
                String version = getAdapterVersion(AdapterLoader.class.getClassLoader(), prefix);
                // A null or empty version is left out rather than stored as a key.
                if (!TextUtils.isEmpty(version)) versions.put(prefix, version);
            } catch (Exception ignored) {
            }
        }

        String versionList = "";
        try {
            // If serialising fails, the empty string from above is returned.
            versionList = versions.toString(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return versionList;
    }

    public static String getAdapterVersion(ClassLoader classLoader, String prefix)
                                    throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException {

        // Which BuildConfig is read depends on both the prefix's package name and the class loader
        // passed in.
        Class<?> clsBuildConfig = classLoader.loadClass(NetworkAdapterNames.getAdapterPackageName(prefix) + ".BuildConfig");
        Object objBuildConfig = clsBuildConfig.newInstance();
        Field versionNameField = clsBuildConfig.getField("VERSION_NAME");
        return (String)versionNameField.get(objBuildConfig);
    }
}
