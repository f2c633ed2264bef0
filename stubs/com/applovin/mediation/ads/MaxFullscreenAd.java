// Stand-in for the AppLovin MAX SDK (com.applovin.mediation, not served): not the real SDK.
// What the rewarded and interstitial ads share: loadAd finds the ad unit's ad in the local source
// (NetworkAdSource, network "max"; unknown or no fill: error 204), told on the main thread; showAd
// opens the ad screen (AdScreenActivity) and plays no video: for a rewarded ad the reward goes to the
// server callback with the SDK's user identifier, then displayed is told, the screen closes, and once
// the app's screen is back (rewarded,) hidden are told, on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;
import com.bririria.playgeto.stub.ads.AdScreenActivity;
import com.bririria.playgeto.stub.ads.NetworkAdSource;

import java.util.HashMap;
import java.util.Map;

public abstract class MaxFullscreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String adUnitId;
    private final Activity activity;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdListener listener;
    private NetworkAdSource.Ad ad;

    MaxFullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    void listen(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        final NetworkAdSource.Ad found = NetworkAdSource.find("max", adUnitId);
        final MaxAdListener told = listener;
        MAIN.post(() -> {
            ad = found;
            if (told == null) {
                return;
            }
            if (found != null) {
                told.onAdLoaded(maxAd());
            } else {
                told.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        final NetworkAdSource.Ad shown = ad;
        final MaxAdListener told = listener;
        ad = null;
        if (told == null) {
            return;
        }
        if (shown == null) {
            MAIN.post(() -> told.onAdDisplayFailed(maxAd(), new MaxError(-23, "Ad not ready")));
            return;
        }
        final String userIdentifier = AppLovinSdk.getInstance(activity).getUserIdentifier();
        AdScreenActivity.show(activity, screen -> new Thread(() -> {
            final boolean rewarded = told instanceof MaxRewardedAdListener && NetworkAdSource.sendServerCallback("max", adUnitId, userIdentifier);
            MAIN.post(() -> {
                MaxAd maxAd = maxAd();
                told.onAdDisplayed(maxAd);
                AdScreenActivity.close(screen, () -> {
                    if (rewarded) {
                        ((MaxRewardedAdListener) told).onUserRewarded(maxAd, new MaxReward(shown.rewardLabel, shown.rewardAmount));
                    }
                    told.onAdHidden(maxAd);
                });
            });
        }, "max-show").start());
    }

    public void destroy() {
        ad = null;
        listener = null;
    }

    private MaxAd maxAd() {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getCreativeId() {
                return adUnitId;
            }

            @Override
            public String getNetworkName() {
                return "AppLovin";
            }

            @Override
            public double getRevenue() {
                return 0d;
            }

            @Override
            public String getNetworkPlacement() {
                return adUnitId;
            }

            @Override
            public String getRevenuePrecision() {
                return "undefined";
            }
        };
    }
}
