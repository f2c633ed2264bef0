// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// What a network adapter tells the rewarded-video mediator.
package com.fendabex.drariria.mediation.reward;

import android.os.Bundle;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.reward.RewardItem;

public interface IMediationRewardedVideoAdListener {
    void onInitializationFailed(AbsMediationRewardedVideoAdAdapter adapter, DraririaError error, UnitInfo.NetworkMeta metas);

    void onInitializationSucceeded(AbsMediationRewardedVideoAdAdapter adapter, UnitInfo.NetworkMeta metas);

    void onAdLoaded(UnitInfo.NetworkMeta metas);

    void onAdFailedToLoad(UnitInfo.NetworkMeta metas, DraririaError error, Bundle errorBundle);

    void onAdOpened(String unitId, UnitInfo.NetworkMeta metas);

    void onAdClosed(String unitId, UnitInfo.NetworkMeta metas);

    void onRewarded(String unitId, UnitInfo.NetworkMeta metas, RewardItem item);

    void onAdFailedToShow(String unitId, UnitInfo.NetworkMeta metas, DraririaError error, Bundle bundle);

    void onClicked(String unitId, UnitInfo.NetworkMeta metas);
}
