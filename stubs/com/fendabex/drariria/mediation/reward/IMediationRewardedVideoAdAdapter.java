// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// What the rewarded-video mediator asks of a network adapter.
package com.fendabex.drariria.mediation.reward;

import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.mediation.IMediationAdapter;

public interface IMediationRewardedVideoAdAdapter extends IMediationAdapter {
    String getVersionName();

    String getPlacementIdKey();

    void setDraririaTraceId(String draririaTraceId);

    void loadAd(UnitInfo.NetworkMeta networkMeta);

    void showVideo(String unitName, UnitInfo.NetworkMeta networkMeta);

    void onDestroy();

    void onPause();

    void onResume();
}
