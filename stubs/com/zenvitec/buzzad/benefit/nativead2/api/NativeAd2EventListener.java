// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.nativead2.api;

import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;

public interface NativeAd2EventListener {
    void onImpressed(NativeAd2 nativeAd2);

    void onClicked(NativeAd2 nativeAd2);

    void onRewardRequested(NativeAd2 nativeAd2);

    void onRewarded(NativeAd2 nativeAd2, RewardResult rewardResult);

    void onParticipated(NativeAd2 nativeAd2);
}
