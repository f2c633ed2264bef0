// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// What DraririaSdk forwards to. There are no ad networks here: initialize succeeds (the listener
// is told true on the main thread after the call returns); the rewarded video's units come from
// the local ad source (LocalAdSource: load fills unless the unit is unknown, inactive or the
// user's daily views are used up (NO_FILL); show plays no video: it sends the reward to the
// app's server as the network's callback does (LocalAdSource.sendPostback), then reports opened,
// the unit's reward and closed; show before a load SHOW_CALLED_BEFORE_LOAD); unit status reports
// SERVER_SETTING_ERROR; there are no interstitial, rewarded interstitial or offerwall ads (null).
// The fuller first-commit implementation is drariria.bridge.DraririaManager, not in this build.
package com.fendabex.drariria.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.OptionSetter;
import com.fendabex.drariria.interstitial.InterstitialAd;
import com.fendabex.drariria.listener.DraririaInitializeListener;
import com.fendabex.drariria.model.IUnitStatus;
import com.fendabex.drariria.model.UnitStatus;
import com.fendabex.drariria.offerwall.OfferwallAd;
import com.fendabex.drariria.reward.RewardItem;
import com.fendabex.drariria.reward.RewardedVideoAd;
import com.fendabex.drariria.reward.RewardedVideoAdListener;
import com.fendabex.drariria.rewardedinterstitial.RewardedInterstitialAd;

public final class Drariria {
    private static final String SDK_VERSION = "stand-in";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean initialized;
    private static String userId;
    private static String childYN;
    private static boolean volumeOff;
    private static boolean useCloudFrontProxy;

    private Drariria() {
    }

    public static void initialize(Activity activity, DraririaInitializeListener listener) {
        initialized = true;
        if (listener != null) {
            MAIN.post(() -> listener.onInitialized(true));
        }
    }

    public static void initialize(Activity activity, DraririaInitializeListener listener, String extraId) {
        initialize(activity, listener);
    }

    public static void initialize(Activity activity, DraririaInitializeListener listener, String extraId, String extraSecret) {
        initialize(activity, listener);
    }

    public static void initialize(Activity activity, String appAuthenticateKey, String extraKey, DraririaInitializeListener listener) {
        initialize(activity, listener);
    }

    public static void initialize(Activity activity, String rewardedAppAuthenticateKey, String interstitialAppAuthenticateKey,
            String extraKey, DraririaInitializeListener listener) {
        initialize(activity, listener);
    }

    public static void initialize(Activity activity, String rewardedAppAuthenticateKey, String rewardedExtraKey,
            String interstitialAppAuthenticateKey, String interstitialExtraKey, DraririaInitializeListener listener) {
        initialize(activity, listener);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void getUnitStatus(String unitId, IUnitStatus status) {
        MAIN.post(() -> status.onResult(DraririaError.SERVER_SETTING_ERROR, new UnitStatus()));
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Activity activity) {
        return new LocalRewardedVideoAd();
    }

    public static InterstitialAd getInterstitialAdInstance(Activity activity) {
        return null;
    }

    public static OfferwallAd getOfferwallAdInstance(Activity activity) {
        return null;
    }

    public static RewardedInterstitialAd getRewardedInterstitialAdInstance(Activity activity) {
        return null;
    }

    public static OptionSetter getOptionSetterInstance(Activity activity) {
        return new OptionSetter() {
            @Override
            public void setVolumeOff(boolean volumeOff) {
                Drariria.volumeOff = volumeOff;
            }

            @Override
            public void setChildYN(String childYN) {
                Drariria.childYN = childYN;
            }

            @Override
            public void setUseCloudFrontProxy(boolean enable) {
                Drariria.useCloudFrontProxy = enable;
            }
        };
    }

    public static void setUserId(String userId) {
        Drariria.userId = userId;
    }

    /** No ad network is bundled. */
    public static String getNetworkVersions() {
        return "";
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    private static final class LocalRewardedVideoAd implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private String lastUnitId = "";
        private String loadedUnitId;

        @Override
        public void load(String unitId) {
            lastUnitId = unitId;
            loadedUnitId = null;
            final DraririaError error = LocalAdSource.get().checkFill(unitId, userId);
            if (error == null) {
                loadedUnitId = unitId;
            }
            MAIN.post(() -> {
                if (listener == null) {
                    return;
                }
                if (error == null) {
                    listener.onRewardedVideoAdLoaded(unitId);
                } else {
                    listener.onRewardedVideoAdFailedToLoad(unitId, error);
                }
            });
        }

        /** Plays the loaded video: opened, then the unit's reward for the watched video, then closed. */
        @Override
        public boolean show() {
            final String unitId = loadedUnitId;
            loadedUnitId = null;
            if (unitId == null) {
                MAIN.post(() -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdFailedToShow(lastUnitId, DraririaError.SHOW_CALLED_BEFORE_LOAD);
                    }
                });
                return false;
            }
            final RewardItem reward = LocalAdSource.get().watch(unitId, userId);
            final String user = userId;
            new Thread(() -> {
                LocalAdSource.sendPostback(unitId, user, reward);
                MAIN.post(() -> {
                    if (listener != null) {
                        listener.onRewardedVideoAdOpened(unitId);
                        listener.onRewarded(unitId, reward);
                        listener.onRewardedVideoAdClosed(unitId);
                    }
                });
            }).start();
            return true;
        }

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
