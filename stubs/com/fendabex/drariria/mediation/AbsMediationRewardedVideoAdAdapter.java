// Stand-in for the Drariria mediation SDK (com.fendabex.drariria, not served): not the real SDK.
// The common part of a rewarded-video network adapter: it initializes the network's SDK on the
// first load (sdkInitialize, whose result its forwarder F reports), loads the instance
// (loadPlacement) under the media's network timeout, and shows the ad T kept for the instance's
// placement (showPlacement), telling the mediator what the forwarder reports.
package com.fendabex.drariria.mediation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fendabex.drariria.DraririaDescription;
import com.fendabex.drariria.DraririaError;
import com.fendabex.drariria.DraririaNetworkResult;
import com.fendabex.drariria.core.model.UnitInfo;
import com.fendabex.drariria.mediation.reward.IMediationRewardedVideoAdAdapter;
import com.fendabex.drariria.mediation.reward.IMediationRewardedVideoAdListener;
import com.fendabex.drariria.reward.RewardItem;

import java.util.HashMap;
import java.util.Map;

import rewardvideo.MediationRewardedVideoAd;

public abstract class AbsMediationRewardedVideoAdAdapter<F extends AbsMediationEventForwarder, T>
        implements IMediationRewardedVideoAdAdapter {
    private static final int DEFAULT_NETWORK_TIMEOUT_SECONDS = 10;

    protected Activity mActivity;
    protected F mForwarder;
    protected final HashMap<String, T> mRewardVideoMap = new HashMap<>();
    protected String mDraririaTraceId;
    protected IMediationRewardedVideoAdListener mMediationRewardedVideoAdListener;
    protected Bundle mInitServerParameters = new Bundle();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean adapterInitialized;
    private UnitInfo.NetworkMeta loadingMeta;
    private UnitInfo.NetworkMeta showingMeta;
    private String showingUnitId;
    private Runnable loadEventWaiter;

    public abstract String getVersionName();

    public abstract String getPlacementIdKey();

    public abstract F getMediationEventForwarder();

    public abstract String[] getRequiredPermissions();

    public abstract boolean isSDKInitialized();

    public abstract void sdkInitialize(UnitInfo.NetworkMeta networkMeta);

    public abstract boolean isLoaded(UnitInfo.NetworkMeta networkMeta);

    public abstract void loadPlacement(UnitInfo.NetworkMeta networkMeta);

    public abstract void showPlacement(T rewardVideo, String unitId, UnitInfo.NetworkMeta networkMeta);

    public void reloadAd(UnitInfo.NetworkMeta networkMeta) {
    }

    public void loadAdCancel(UnitInfo.NetworkMeta networkMeta) {
    }

    public boolean isAdapterInitialized() {
        return adapterInitialized;
    }

    public void setDraririaTraceId(String draririaTraceId) {
        mDraririaTraceId = draririaTraceId;
    }

    /** Keeps the activity, the mediator and the media's parameters for the network, and builds the forwarder. */
    public void initialize(Activity activity, String identity, IMediationRewardedVideoAdListener listener, Bundle serverParameters) {
        mActivity = activity;
        mMediationRewardedVideoAdListener = listener;
        mInitServerParameters = serverParameters == null ? new Bundle() : serverParameters;
        mForwarder = getMediationEventForwarder();
        mForwarder.setAdapterListeners(
                success -> {
                    UnitInfo.NetworkMeta meta = loadingMeta;
                    if (success) {
                        mMediationRewardedVideoAdListener.onInitializationSucceeded(this, meta);
                        if (meta != null) {
                            loadPlacement(meta);
                        }
                    } else {
                        destroyLoadEventWaiter();
                        mMediationRewardedVideoAdListener.onInitializationFailed(this, DraririaError.MEDIATION_ERROR, meta);
                        Bundle bundle = new Bundle();
                        bundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL);
                        loadFail(meta, DraririaError.MEDIATION_ERROR, bundle, false);
                    }
                },
                new AbsMediationEventForwarder.LoadAdapterListener() {
                    @Override
                    public void onSuccessLoad() {
                        destroyLoadEventWaiter();
                        if (loadingMeta != null) {
                            mMediationRewardedVideoAdListener.onAdLoaded(loadingMeta);
                        }
                    }

                    @Override
                    public void onFailedLoad(DraririaError error, Bundle bundle) {
                        loadFail(loadingMeta, error, bundle, false);
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onSuccessBidLoad(String networkPlacement, Map<String, Object> biddingInfo) {
                        destroyLoadEventWaiter();
                        UnitInfo.NetworkMeta meta = loadingMeta;
                        if (meta == null) {
                            return;
                        }
                        meta.setBiddingInfo(biddingInfo);
                        // A bid's ad is known by its placement at the network.
                        mRewardVideoMap.put(meta.getServerParameters().get(getPlacementIdKey()), (T) networkPlacement);
                        mMediationRewardedVideoAdListener.onAdLoaded(meta);
                    }
                },
                new AbsMediationEventForwarder.ShowAdapterListener() {
                    @Override
                    public void onAdOpened() {
                        mMediationRewardedVideoAdListener.onAdOpened(showingUnitId, showingMeta);
                    }

                    @Override
                    public void onAdClosed() {
                        mMediationRewardedVideoAdListener.onAdClosed(showingUnitId, showingMeta);
                    }

                    @Override
                    public void onAdClick() {
                        mMediationRewardedVideoAdListener.onClicked(showingUnitId, showingMeta);
                    }

                    @Override
                    public void onRewarded(RewardItem item) {
                        mMediationRewardedVideoAdListener.onRewarded(showingUnitId, showingMeta, item);
                    }

                    @Override
                    public void onAdShowFailed(DraririaError error, Bundle bundle) {
                        mMediationRewardedVideoAdListener.onAdFailedToShow(showingUnitId, showingMeta, error, bundle == null ? new Bundle() : bundle);
                    }
                });
        adapterInitialized = true;
    }

    /** Loads the instance, initializing the network's SDK first if it is not yet. */
    @Override
    public void loadAd(UnitInfo.NetworkMeta networkMeta) {
        loadingMeta = networkMeta;
        mForwarder.setUnitId(networkMeta.getUnitName());
        startLoadEventWaiter(networkMeta);
        if (isSDKInitialized()) {
            loadPlacement(networkMeta);
        } else {
            sdkInitialize(networkMeta);
        }
    }

    /**
     * Tells the mediator the instance failed to load. With isCheckContain, only while the instance
     * is still the one loading.
     */
    public void loadFail(UnitInfo.NetworkMeta networkMeta, DraririaError error, Bundle params, Boolean isCheckContain) {
        if (Boolean.TRUE.equals(isCheckContain) && networkMeta != loadingMeta) {
            return;
        }
        destroyLoadEventWaiter();
        if (networkMeta == loadingMeta) {
            loadingMeta = null;
        }
        mMediationRewardedVideoAdListener.onAdFailedToLoad(networkMeta, error, params == null ? new Bundle() : params);
    }

    @Override
    public void showVideo(String unitName, UnitInfo.NetworkMeta networkMeta) {
        showingUnitId = unitName;
        showingMeta = networkMeta;
        T rewardVideo = mRewardVideoMap.get(networkMeta.getServerParameters().get(getPlacementIdKey()));
        if (!isLoaded(networkMeta) || rewardVideo == null) {
            Bundle bundle = new Bundle();
            bundle.putString("desc", DraririaDescription.NOT_LOADED_TO_SHOW);
            mMediationRewardedVideoAdListener.onAdFailedToShow(unitName, networkMeta, DraririaError.MEDIATION_ERROR, bundle);
            return;
        }
        showPlacement(rewardVideo, unitName, networkMeta);
    }

    /** Fails the load with RESULT_TIME_OUT when the network has not answered in its timeout. */
    private void startLoadEventWaiter(final UnitInfo.NetworkMeta networkMeta) {
        destroyLoadEventWaiter();
        int seconds = mInitServerParameters.getInt(MediationRewardedVideoAd.NETWORK_TIMEOUT_KEY, DEFAULT_NETWORK_TIMEOUT_SECONDS);
        loadEventWaiter = () -> {
            loadEventWaiter = null;
            loadAdCancel(networkMeta);
            Bundle bundle = new Bundle();
            bundle.putInt("result", DraririaNetworkResult.RESULT_TIME_OUT);
            loadFail(networkMeta, DraririaError.TIME_OUT, bundle, true);
        };
        handler.postDelayed(loadEventWaiter, (seconds > 0 ? seconds : DEFAULT_NETWORK_TIMEOUT_SECONDS) * 1000L);
    }

    protected void destroyLoadEventWaiter() {
        if (loadEventWaiter != null) {
            handler.removeCallbacks(loadEventWaiter);
            loadEventWaiter = null;
        }
    }
}
