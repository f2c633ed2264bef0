/*
 * Gives app code one entry class for setup, ad instances, options, the user id and version
 * queries, all handled by Drariria. Initialize has three current overloads, which add an optional
 * extra id and then an extra secret. It also has three deprecated overloads that take
 * authentication keys and extra keys.
 */
package com.fendabex.drariria;

import android.app.Activity;

import com.fendabex.drariria.core.Drariria;
import com.fendabex.drariria.interstitial.InterstitialAd;
import com.fendabex.drariria.listener.DraririaInitializeListener;
import com.fendabex.drariria.model.IUnitStatus;
import com.fendabex.drariria.offerwall.OfferwallAd;
import com.fendabex.drariria.reward.RewardedVideoAd;
import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Static facade whose methods forward to Drariria with unchanged arguments.
 */
public class DraririaSdk {
    public static void initialize(Activity activity, DraririaInitializeListener listener) {
        Drariria.initialize(activity, listener);
    }

    public static void initialize(Activity activity, DraririaInitializeListener listener, String extraId) {
        Drariria.initialize(activity, listener, extraId);
    }

    public static void initialize(Activity activity, DraririaInitializeListener listener, String extraId, String extraSecret) {
        Drariria.initialize(activity, listener, extraId, extraSecret);
    }

    /**
     * The deprecated overloads take the listener last, while the current ones take it second.
     * Arguments must keep the order Drariria's matching overload expects.
     */
    @Deprecated
    public static void initialize(Activity activity, String appAuthenticateKey, String extraKey, DraririaInitializeListener listener) {
        Drariria.initialize(activity, appAuthenticateKey, extraKey, listener);
    }

    /**
     * Separate rewarded and interstitial keys share one extra key.
     */
    @Deprecated
    public static void initialize(Activity activity, String riewardedAppAuthenticateKey, String interstitialAppAuthenticateKey, String extraKey, DraririaInitializeListener listener) {
        Drariria.initialize(activity, riewardedAppAuthenticateKey, interstitialAppAuthenticateKey, extraKey, listener);
    }

    /**
     * Rewarded and interstitial each get their own key and extra key, passed as key, extra key,
     * key, extra key.
     */
    @Deprecated
    public static void initialize(Activity activity, String riewardedAppAuthenticateKey, String riewardedExtraKey, String interstitialAppAuthenticateKey, String interstitialExtraKey, DraririaInitializeListener listener) {
        Drariria.initialize(activity, riewardedAppAuthenticateKey, riewardedExtraKey, interstitialAppAuthenticateKey, interstitialExtraKey, listener);
    }

    /**
     * Returns nothing; the result is delivered through the IUnitStatus argument.
     */
    public static void getUnitStatus(String unitId, IUnitStatus status) {
        Drariria.getUnitStatus(unitId, status);
    }

    /**
     * This facade keeps nothing itself, so each call reaches Drariria again and returns what
     * Drariria returns for that Activity.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Activity activity) {
        return Drariria.getRewardedVideoAdInstance(activity);
    }

    public static InterstitialAd getInterstitialAdInstance(Activity activity) {
        return Drariria.getInterstitialAdInstance(activity);
    }

    public static OfferwallAd getOfferwallAdInstance(Activity activity) {
        return Drariria.getOfferwallAdInstance(activity);
    }

    public static OptionSetter getOptionSetterInstance(Activity activity) {
        return Drariria.getOptionSetterInstance(activity);
    }

    /**
     * The id passes straight through with no null or empty check here.
     */
    public static void setUserId(String userId) {
        Drariria.setUserId(userId);
    }

    /**
     * Named isInitialize but forwards to Drariria.isInitialized().
     */
    public static boolean isInitialize() {
        return Drariria.isInitialized();
    }

    public static RewardedInterstitialAd getRewardedInterstitialAdInstance(Activity activity) {
        return Drariria.getRewardedInterstitialAdInstance(activity);
    }

    /**
     * The name differs from the method it calls: getNetworksVersions here, getNetworkVersions in
     * Drariria.
     */
    public static String getNetworksVersions() {
        return Drariria.getNetworkVersions();
    }

    public static String getSDKVersion() {
        return Drariria.getSDKVersion();
    }
}
