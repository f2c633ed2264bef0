// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// What DraririaSdk forwards to: each call goes on to the first-commit DraririaManager (the
// rewarded video is its MediationRewardedVideoAd, the options its DraririaOptionSetter), the
// network versions to AdapterLoader.
package com.fendabex.drariria.core;

import android.app.Activity;

import com.fendabex.drariria.OptionSetter;
import com.fendabex.drariria.interstitial.InterstitialAd;
import com.fendabex.drariria.listener.DraririaInitializeListener;
import com.fendabex.drariria.model.IUnitStatus;
import com.fendabex.drariria.offerwall.OfferwallAd;
import com.fendabex.drariria.reward.RewardedVideoAd;
import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAd;
import com.fendabex.drariria.util.Utils;

import drariria.bridge.AdapterLoader;
import drariria.bridge.DraririaManager;

public final class Drariria {
    private Drariria() {
    }

    /** The media's id and secret from the manifest's meta-data. */
    public static void initialize(Activity activity, DraririaInitializeListener listener) {
        DraririaManager.getInstance().initialize(activity, listener);
    }

    /** As initialize, with the extra id the SDK sends along. */
    public static void initialize(Activity activity, DraririaInitializeListener listener, String extraId) {
        DraririaManager.getInstance().setExtraId(extraId);
        DraririaManager.getInstance().initialize(activity, listener);
    }

    /** As initialize, with the extra id and the extra information the SDK keeps. */
    public static void initialize(Activity activity, DraririaInitializeListener listener, String extraId, String extraSecret) {
        DraririaManager.getInstance().setExtraInfo(extraSecret);
        initialize(activity, listener, extraId);
    }

    /** The media's id and secret given (the older key-based form), and its callback tag. */
    public static void initialize(Activity activity, String appAuthenticateKey, String extraKey, DraririaInitializeListener listener) {
        DraririaManager.getInstance().initialize(activity, appAuthenticateKey, extraKey, listener);
    }

    /** The rewarded video's key is the media's; the interstitial's has no use of its own here. */
    public static void initialize(Activity activity, String rewardedAppAuthenticateKey, String interstitialAppAuthenticateKey,
            String extraKey, DraririaInitializeListener listener) {
        initialize(activity, rewardedAppAuthenticateKey, extraKey, listener);
    }

    public static void initialize(Activity activity, String rewardedAppAuthenticateKey, String rewardedExtraKey,
            String interstitialAppAuthenticateKey, String interstitialExtraKey, DraririaInitializeListener listener) {
        initialize(activity, rewardedAppAuthenticateKey, rewardedExtraKey, listener);
    }

    public static boolean isInitialized() {
        return DraririaManager.getInstance().isInitialized();
    }

    public static void getUnitStatus(String unitId, IUnitStatus status) {
        DraririaManager.getInstance().getUnitStatus(unitId, status);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Activity activity) {
        return DraririaManager.getInstance().getRewardedVideoAd(activity);
    }

    public static InterstitialAd getInterstitialAdInstance(Activity activity) {
        return DraririaManager.getInstance().getInterstitialAd(activity);
    }

    public static OfferwallAd getOfferwallAdInstance(Activity activity) {
        return DraririaManager.getInstance().getOfferwallAd(activity);
    }

    public static RewardedInterstitialAd getRewardedInterstitialAdInstance(Activity activity) {
        return DraririaManager.getInstance().getRewardedInterstitialAd(activity);
    }

    public static OptionSetter getOptionSetterInstance(Activity activity) {
        return DraririaManager.getInstance().getOptionSetter(activity);
    }

    public static void setUserId(String userId) {
        DraririaManager.getInstance().setUserId(userId);
    }

    public static String getNetworkVersions() {
        return AdapterLoader.getAdapterVersions();
    }

    public static String getSDKVersion() {
        return Utils.getSdkVersion();
    }
}
