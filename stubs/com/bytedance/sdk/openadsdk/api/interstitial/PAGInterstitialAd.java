// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): not the real SDK.
// An interstitial ad: loadAd finds the placement's ad in the local source (NetworkAdSource,
// network "pangle"); show tells showed and dismissed on the main thread.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bririria.playgeto.stub.ads.NetworkAdSource;

public class PAGInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PAGInterstitialAdInteractionListener listener;

    private PAGInterstitialAd() {
    }

    public static void loadAd(String placementId, PAGInterstitialRequest request, final PAGInterstitialAdLoadListener listener) {
        final NetworkAdSource.Ad found = NetworkAdSource.find("pangle", placementId);
        MAIN.post(() -> {
            if (found != null) {
                listener.onAdLoaded(new PAGInterstitialAd());
            } else {
                listener.onError(20001, "no fill");
            }
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        final PAGInterstitialAdInteractionListener told = listener;
        if (told != null) {
            MAIN.post(() -> {
                told.onAdShowed();
                told.onAdDismissed();
            });
        }
    }
}
