/*
 * Bridges AppLovin incentivized interstitials into the drariria rewarded-video mediation base. It
 * initializes the SDK through the forwarder's init listener. loadPlacement builds and preloads one
 * ad per zone id taken from the server parameters and keeps it in mRewardVideoMap, which isLoaded
 * then checks. showPlacement tags the SDK with the trace id and plays a stored ad, routing reward
 * and playback callbacks through the forwarder and clicks straight to the mediation listener.
 * Lifecycle hooks do nothing.
 */
package com.fendabex.drariria.adapter.applovin

import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinSdk
import com.fendabex.drariria.core.model.UnitInfo
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter

class AppLovinAdapter :
        AbsMediationRewardedVideoAdAdapter<AppLovinMediationEventForwarder, AppLovinIncentivizedInterstitial>() {

    override fun getName(): String = NETWORK_NAME

    override fun getVersionName(): String = "12.1.0.1"

    override fun getPlacementIdKey(): String = PLACEMENT_ID

    override fun getMediationEventForwarder(): AppLovinMediationEventForwarder = AppLovinMediationEventForwarder(mActivity)

    override fun getRequiredPermissions(): Array<String> = emptyArray()

    override fun isSDKInitialized(): Boolean = AppLovinSdk.getInstance(mActivity).isInitialized

    override fun sdkInitialize(networkMeta: UnitInfo.NetworkMeta) {
        AppLovinSdk.initializeSdk(mActivity, mForwarder.getNetworkInitListener() )
    }

    override fun isLoaded(networkMeta: UnitInfo.NetworkMeta): Boolean {
        @Suppress("UNCHECKED_CAST")
        val zoneIdentifier = networkMeta.serverParameters[placementIdKey] as String
        // Yields false when nothing was ever preloaded for this zone, as well as when the stored
        // ad is not ready yet.
        return mRewardVideoMap[zoneIdentifier]?.isAdReadyToDisplay ?: false
    }

    override fun loadPlacement(networkMeta: UnitInfo.NetworkMeta) {
        @Suppress("UNCHECKED_CAST")
        val zoneIdentifier = networkMeta.serverParameters[PLACEMENT_ID] as String

        val sdk: AppLovinSdk = AppLovinSdk.getInstance(mActivity)

        // The mute flag lives on the shared SDK settings, so it is applied from this placement's
        // meta before each preload.
        sdk.settings.isMuted = networkMeta.isVolumeOff

        val incentivizedInterstitial = AppLovinIncentivizedInterstitial(zoneIdentifier, sdk)
        incentivizedInterstitial.preload(mForwarder.getNetworkLoadListener())
        // A second load for the same zone replaces the earlier instance, so isLoaded and show see
        // only the latest one.
        mRewardVideoMap.put(zoneIdentifier, incentivizedInterstitial)
    }

    override fun showPlacement(rewardVideo: AppLovinIncentivizedInterstitial, unitId: String, networkMeta: UnitInfo.NetworkMeta) {

        AppLovinSdk.getInstance(mActivity).setUserIdentifier(mDraririaTraceId)
        // The arguments are passed in this order: the reward listener, the playback listener, no
        // display listener, then a click listener.
        rewardVideo.show(mActivity,
                mForwarder.getNetworkRewardListener(),
                mForwarder.getNetworkShowListener(),
                null,
                AppLovinAdClickListener {
                    // Clicks bypass the forwarder and carry the unit id and meta given to this
                    // show call.
                    mMediationRewardedVideoAdListener.onClicked(unitId, networkMeta)
                }
        )
    }

    override fun onDestroy() {}

    override fun onResume(){}

    override fun onPause(){}

    companion object {
        private const val NETWORK_NAME = "applovin"
        private const val PLACEMENT_ID = "placement_id"

        /**
         * These keys are looked up in the map that AppLovin passes to userRewardVerified.
         */
        const val APPLOVIN_AMOUNT = "amount"
        const val APPLOVIN_CURRENCY = "currency"
    }
}
