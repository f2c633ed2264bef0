// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served): not the real SDK.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGInterstitialAd ad);
}
