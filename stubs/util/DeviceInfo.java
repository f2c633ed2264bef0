// Stand-in for a helper of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. The SDK's test mode: on when the app's manifest meta-data drariria_test_mode is true;
// the SDK then runs with the test media named by drariria_test_media_id / drariria_test_media_secret.
// Debug mode likewise from drariria_debug_mode.
package util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class DeviceInfo {
    private static Bundle metaData = new Bundle();

    private DeviceInfo() {
    }

    public static void init(Activity activity) {
        try {
            Bundle data = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            metaData = data == null ? new Bundle() : data;
        } catch (PackageManager.NameNotFoundException e) {
            metaData = new Bundle();
        }
    }

    public static boolean isTestMode() {
        return metaData.getBoolean("drariria_test_mode", false);
    }

    /** Debug mode (the offerwall shows each item's ad type): the manifest meta-data drariria_debug_mode. */
    public static boolean isDebugMode() {
        return metaData.getBoolean("drariria_debug_mode", false);
    }

    public static String getTestMediaId() {
        return String.valueOf(metaData.getInt("drariria_test_media_id", 0));
    }

    public static String getTestMediaSecret() {
        return metaData.getString("drariria_test_media_secret");
    }
}
