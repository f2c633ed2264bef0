// Stand-in for a part of the Drariria mediation SDK (com.fendabex.drariria, not served): not the
// real SDK. Where a network's adapter is: its package com.fendabex.drariria.adapter.<network> and
// its class there.
package rewardvideo;

import java.util.HashMap;
import java.util.Map;

public final class NetworkAdapterNames {
    private static final String PACKAGE = "com.fendabex.drariria.adapter.";
    private static final Map<String, String> CLASS_NAMES = new HashMap<>();

    static {
        CLASS_NAMES.put("adcolony", "AdColonyAdapter");
        CLASS_NAMES.put("admob", "AdMobAdapter");
        CLASS_NAMES.put("applovin", "AppLovinAdapter");
        CLASS_NAMES.put("chartboost", "ChartboostAdapter");
        CLASS_NAMES.put("fan", "FanAdapter");
        CLASS_NAMES.put("ironsource", "IronSourceAdapter");
        CLASS_NAMES.put("max", "MaxAdapter");
        CLASS_NAMES.put("mobvista", "MobvistaAdapter");
        CLASS_NAMES.put("pangle", "PangleAdapter");
        CLASS_NAMES.put("tapjoy", "TapjoyAdapter");
        CLASS_NAMES.put("unityads", "UnityAdsAdapter");
        CLASS_NAMES.put("vungle", "VungleAdapter");
    }

    private NetworkAdapterNames() {
    }

    public static String getAdapterPackageName(String prefix) {
        return PACKAGE + prefix;
    }

    public static String getAdapterClassName(String prefix) {
        String name = CLASS_NAMES.get(prefix);
        return getAdapterPackageName(prefix) + "." + (name == null ? prefix : name);
    }
}
