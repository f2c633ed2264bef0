// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// Turns a network SDK's callbacks (its init listener I, load listener L, show listener S and reward
// listener R, which the subclass builds) into the adapter's init, load and show listeners, which
// AbsMediationRewardedVideoAdAdapter sets.
package com.fendabex.drariria.mediation;

import android.app.Activity;
import android.os.Bundle;

import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.reward.RewardItem;

import java.util.Map;

public abstract class AbsMediationEventForwarder<I, L, S, R> {
    public interface InitAdapterListener {
        void onResultInit(boolean success);
    }

    public interface LoadAdapterListener {
        void onSuccessLoad();

        void onFailedLoad(DraririaError error, Bundle bundle);

        /** A bid's fill: the ad's placement at the network and what the bid tells. */
        void onSuccessBidLoad(String networkPlacement, Map<String, Object> biddingInfo);
    }

    public interface ShowAdapterListener {
        void onAdOpened();

        void onAdClosed();

        void onAdClick();

        void onRewarded(RewardItem item);

        void onAdShowFailed(DraririaError error, Bundle bundle);
    }

    protected Activity mActivity;
    protected I networkInitListener;
    protected L networkLoadListener;
    protected S networkShowListener;
    protected R networkRewardListener;
    protected InitAdapterListener initAdapterListener;
    protected LoadAdapterListener loadAdapterListener;
    protected ShowAdapterListener showAdapterListener;
    protected String unitId;

    public AbsMediationEventForwarder(Activity activity) {
        mActivity = activity;
    }

    public abstract I getNetworkInitListener();

    public abstract L getNetworkLoadListener();

    public S getNetworkShowListener() {
        return networkShowListener;
    }

    public R getNetworkRewardListener() {
        return networkRewardListener;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdapterListeners(InitAdapterListener init, LoadAdapterListener load, ShowAdapterListener show) {
        initAdapterListener = init;
        loadAdapterListener = load;
        showAdapterListener = show;
    }
}
