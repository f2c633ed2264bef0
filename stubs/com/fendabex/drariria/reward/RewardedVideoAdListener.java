// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
package com.fendabex.drariria.reward;

import com.fendabex.drariria.DraririaError;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded(String unitId);

    void onRewardedVideoAdFailedToLoad(String unitId, DraririaError error);

    void onRewardedVideoAdOpened(String unitId);

    void onRewardedVideoAdClosed(String unitId);

    void onRewarded(String unitId, RewardItem reward);

    void onRewardedVideoAdFailedToShow(String unitId, DraririaError error);
}
