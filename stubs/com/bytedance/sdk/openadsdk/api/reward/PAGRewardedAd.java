// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): not the real SDK.
// A rewarded ad: loadAd finds the placement's ad in the local source (NetworkAdSource, network
// "pangle"; unknown or no fill: error 20001), told on the main thread; show plays no video: the
// reward goes to the server callback with the request's media_extra, then showed, the reward (or
// its failure) and dismissed are told on the main thread.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bririria.playgeto.stub.ads.NetworkAdSource;

public class PAGRewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final NetworkAdSource.Ad ad;
    private final String mediaExtra;
    private PAGRewardedAdInteractionListener listener;
    private boolean shown;

    private PAGRewardedAd(NetworkAdSource.Ad ad, String mediaExtra) {
        this.ad = ad;
        this.mediaExtra = mediaExtra;
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, final PAGRewardedAdLoadListener listener) {
        final NetworkAdSource.Ad found = NetworkAdSource.find("pangle", placementId);
        final Object extra = request == null || request.getExtraInfo() == null ? null : request.getExtraInfo().get("media_extra");
        MAIN.post(() -> {
            if (found != null) {
                listener.onAdLoaded(new PAGRewardedAd(found, extra == null ? null : extra.toString()));
            } else {
                listener.onError(20001, "no fill");
            }
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        final PAGRewardedAdInteractionListener told = listener;
        if (shown || told == null) {
            return;
        }
        shown = true;
        new Thread(() -> {
            final boolean rewarded = NetworkAdSource.sendServerCallback("pangle", ad.placementId, mediaExtra);
            MAIN.post(() -> {
                told.onAdShowed();
                if (rewarded) {
                    told.onUserEarnedReward(new PAGRewardItem(ad.rewardAmount, ad.rewardLabel));
                } else {
                    told.onUserEarnedRewardFail(-1, "reward not verified");
                }
                told.onAdDismissed();
            });
        }, "pangle-show").start();
    }
}
