// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// A rewarded video; rewardvideo.MediationRewardedVideoAd implements it.
package com.fendabex.drariria.reward;

public interface RewardedVideoAd {
    void load(String unitId);

    boolean isLoaded(String unitId);

    boolean show();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);
}
