// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;

public interface NativeAdEventListener {
    void onImpressed(NativeAd nativeAd);

    void onClicked(NativeAd nativeAd);

    void onParticipated(NativeAd nativeAd);

    void onRewardRequested(NativeAd nativeAd);

    void onRewarded(NativeAd nativeAd, RewardResult nativeAdRewardResult);
}
