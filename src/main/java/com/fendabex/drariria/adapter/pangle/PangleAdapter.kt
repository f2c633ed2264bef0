/*
 * Connects the mediation framework to the Pangle SDK for rewarded video and interstitial ads. For
 * rewarded video, sdkInitialize starts PAGSdk with the app id from mInitServerParameters and the
 * forwarder's init callback. loadPlacement requests an ad, and a success is stored in
 * mRewardVideoMap under its placement id. showPlacement attaches the forwarder's show listener and
 * then shows the ad. Interstitials keep their own state: initializeInterstitial must run first to
 * store the activity, listener and server parameters. loadInterstitial then starts the SDK if
 * needed, keeps the loaded ad in mInterstitialMap, and showInterstitial takes the ad out of that
 * map as it shows it.
 */
package com.fendabex.drariria.adapter.pangle

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.fendabex.drariria.DraririaDescription
import com.fendabex.drariria.DraririaError
import com.fendabex.drariria.DraririaNetworkResult
import com.fendabex.drariria.core.model.InterstitialInfo
import com.fendabex.drariria.core.model.UnitInfo
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdAdapter
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdListener

/**
 * The type arguments tie the base class to this adapter's forwarder and to PAGRewardedAd as the
 * kind of ad stored per placement.
 */
class PangleAdapter :
    AbsMediationRewardedVideoAdAdapter<PangleMediationEventForwarder, PAGRewardedAd>(),
    MediationInterstitialAdAdapter {

    companion object {
        /**
         * Load errors with this code are reported as RESULT_NO_FILL, both by the interstitial
         * listener below and by the forwarder's rewarded load listener; every other code becomes
         * RESULT_COMMON_FAIL.
         */
        const val PANGLE_NO_FILL_ERROR_CODE = 20001
        /**
         * The forwarder sends this as network_desc when a rewarded load reports success but passes
         * a null ad.
         */
        const val PAG_REWARD_EMPTY = "PAG_REWARD_EMPTY"
        private const val NETWORK_NAME = "pangle"

        /**
         * The two formats read the app id under different keys: rewarded reads app_id from
         * mInitServerParameters, and interstitial reads appId from the Bundle stored by
         * initializeInterstitial.
         */
        private const val APP_ID_FOR_RV = "app_id"
        private const val PLACEMENT_ID = "placement_id"
        private const val APP_ID_FOR_INTERSTITIAL = "appId"

        private const val PARAMS_KEY_USER_ID = "user_id"
        private const val PARAMS_KEY_MEDIA_EXTRA = "media_extra"
    }

    /**
     * The forwarder calls this with a loaded rewarded ad, so the adapter can file the ad under the
     * placement id of the request that produced it.
     */
    interface PangleLoadListener {
        fun onLoadSuccess(item: PAGRewardedAd)
    }

    override fun getName() = NETWORK_NAME

    override fun getInterstitialPlacementId() = PLACEMENT_ID

    override fun getVersionName() = "5.6.0.3.0"

    private val mInterstitialMap: HashMap<String, PAGInterstitialAd> = hashMapOf()
    private var mInterstitialListener: MediationInterstitialAdListener? = null
    private var mServerParameters: Bundle? = null

    private var isInterstitialInitialize: Boolean = false

    //region RvLoader
    private val mDangerousPermissions: Array<String> = arrayOf()

    override fun getPlacementIdKey() = PLACEMENT_ID

    /**
     * The array is empty, so this network asks for no runtime permissions.
     */
    override fun getRequiredPermissions() = mDangerousPermissions

    override fun sdkInitialize(networkMeta: UnitInfo.NetworkMeta?) {
        // Only a null id is rejected here: the base class's load waiter is destroyed and init
        // failure is reported with SERVER_SETTING_ERROR, so PAGSdk.init is not reached.
        val appId = mInitServerParameters.getString(APP_ID_FOR_RV)

        if (appId == null) {
            destroyLoadEventWaiter()
            mMediationRewardedVideoAdListener.onInitializationFailed(
                this,
                DraririaError.SERVER_SETTING_ERROR,
                networkMeta
            )
            return
        }

        val config = PAGConfig.Builder()
            .appId(appId)
            .supportMultiProcess(false)
            .build()
        // The outcome arrives through the forwarder's cached init callback, which passes true or
        // false to its init adapter listener.
        PAGSdk.init(mActivity, config, mForwarder.getNetworkInitListener())
    }

    override fun loadPlacement(networkMeta: UnitInfo.NetworkMeta) {
        // A missing id becomes an empty string, which is still sent to the SDK and used as the map
        // key on success.
        val placementId =
            (networkMeta.serverParameters[getPlacementIdKey()] as String?) ?: ""

        // The forwarder holds only one load listener, which each call replaces. It is set when this
        // call's ad arrives, so a success is stored under the placement id of the call that loaded
        // it even when loads overlap.
        val loadListener = object : PangleLoadListener {
            override fun onLoadSuccess(item: PAGRewardedAd) {
                mRewardVideoMap[placementId] = item
            }
        }
        val networkLoadListener = mForwarder.getNetworkLoadListener()

        val pagRewardedRequest = PAGRewardedRequest()

        val extraInfo = hashMapOf<String, Any>()

        // The trace id travels in the request's extra info under media_extra.
        mDraririaTraceId.run { extraInfo[PARAMS_KEY_MEDIA_EXTRA] = this }

        pagRewardedRequest.extraInfo = extraInfo
        PAGRewardedAd.loadAd(
            placementId,
            pagRewardedRequest,
            object : PAGRewardedAdLoadListener by networkLoadListener {
                override fun onAdLoaded(ad: PAGRewardedAd?) {
                    mForwarder.setLoadListener(loadListener)
                    networkLoadListener.onAdLoaded(ad)
                }
            }
        )
    }

    override fun isLoaded(networkMeta: UnitInfo.NetworkMeta?): Boolean {
        networkMeta ?: return false
        // The result is true once mRewardVideoMap holds an entry for this meta's placement id; a
        // null meta gives false.
        return mRewardVideoMap.containsKey(networkMeta.serverParameters[getPlacementIdKey()])
    }

    override fun showPlacement(
        rewardVideo: PAGRewardedAd?,
        unitId: String?,
        networkMeta: UnitInfo.NetworkMeta?
    ) {
        // A null ad is skipped by both the safe call and the early return, so nothing is shown and
        // no listener is attached.
        rewardVideo?.setAdInteractionListener(mForwarder.getNetworkShowListener())

        rewardVideo ?: return
        rewardVideo.show(mActivity)
    }

    override fun onDestroy() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun reloadAd(networkMeta: UnitInfo.NetworkMeta?) {
    }

    /**
     * Each call builds a new forwarder bound to the current mActivity.
     */
    override fun getMediationEventForwarder() = PangleMediationEventForwarder(mActivity)
    //endregion

    //region InterstitialLoader
    override fun isSDKInitialized() = PAGSdk.isInitSuccess()

    /**
     * Both init checks ask PAGSdk directly, so an SDK started by either format counts as
     * initialized for both.
     */
    override fun isInitializedInterstitial() = PAGSdk.isInitSuccess()

    /**
     * This only stores its arguments, and loadInterstitial relies on them, so it must be called
     * before any load. It also replaces mActivity, which the rewarded init and show also use.
     */
    override fun initializeInterstitial(
        activity: Activity,
        listener: MediationInterstitialAdListener,
        serverParameters: Bundle
    ) {
        mActivity = activity
        mInterstitialListener = listener
        mServerParameters = serverParameters
    }

    override fun loadInterstitial(instanceMeta: InterstitialInfo.InstanceMeta) {
        // When the SDK is not running yet, init runs first and the load happens from its success
        // callback; this branch returns without loading.
        if (PAGSdk.isInitSuccess().not()) {
            val appId = mServerParameters?.getString(APP_ID_FOR_INTERSTITIAL) ?: ""
            val config = PAGConfig.Builder()
                .appId(appId)
                .supportMultiProcess(false)
                .build()
            // An absent or empty appId reports SERVER_SETTING_ERROR and stops before PAGSdk.init
            // is called.
            if (TextUtils.isEmpty(appId)) {
                mInterstitialListener?.onInitializationFailed(
                    this,
                    DraririaError.SERVER_SETTING_ERROR, instanceMeta
                )
                return
            }
            PAGSdk.init(mActivity, config, object : PAGSdk.PAGInitCallback {
                override fun success() {
                    isInterstitialInitialize = true
                    mInterstitialListener?.onInitializationSucceeded(
                        this@PangleAdapter,
                        instanceMeta
                    )
                    _loadInterstitial(instanceMeta)
                }

                // Any init failure is reported as SERVER_SETTING_ERROR, whatever code the SDK
                // gives, and no load is attempted.
                override fun fail(code: Int, msg: String?) {
                    mInterstitialListener?.onInitializationFailed(
                        this@PangleAdapter,
                        DraririaError.SERVER_SETTING_ERROR, instanceMeta
                    )
                }
            })
            return
        }
        _loadInterstitial(instanceMeta)
    }

    /**
     * This is reached only after the SDK is up. A null or empty placement id fails at once with a
     * diagnostic bundle; otherwise the SDK's result is turned into listener calls.
     */
    private fun _loadInterstitial(instanceMeta: InterstitialInfo.InstanceMeta) {
        val placementId = instanceMeta.placementId
        if (!TextUtils.isEmpty(placementId)) {
            PAGInterstitialAd.loadAd(
                placementId,
                PAGInterstitialRequest(),
                object : PAGInterstitialAdLoadListener {
                    override fun onError(code: Int, message: String) {
                        val errorBundle = Bundle().apply {
                            putString("network_desc", message)
                            putInt("network_error_code", code)
                            // Example: code 20001 sets result to RESULT_NO_FILL, while any other
                            // code sets RESULT_COMMON_FAIL; the message and the code go into the
                            // bundle in both cases.
                            if (code == PANGLE_NO_FILL_ERROR_CODE) {
                                putInt(
                                    "result",
                                    DraririaNetworkResult.RESULT_NO_FILL
                                )
                            } else {
                                putInt(
                                    "result",
                                    DraririaNetworkResult.RESULT_COMMON_FAIL
                                )
                            }
                        }

                        // The !! means this path needs initializeInterstitial to have set the
                        // listener beforehand.
                        mInterstitialListener!!.onAdFailedToLoad(
                            instanceMeta,
                            DraririaError.MEDIATION_ERROR,
                            errorBundle
                        )
                    }

                    override fun onAdLoaded(interstitialAd: PAGInterstitialAd) {
                        // A newer ad for the same placement id replaces any earlier ad that was
                        // not shown.
                        mInterstitialMap[placementId] = interstitialAd
                        mInterstitialListener?.onAdLoaded(instanceMeta)
                    }
                }
            )
        } else {
            val emptyPlacementBundle = Bundle().apply {
                putString(
                    "PLACEMENT_EMPTY_ADAPTER_NAME",
                    getName()
                )
                // Records how many server parameter entries the instance carried.
                putInt(
                    "PLACEMENT_EMPTY_ENTRY_SIZE",
                    instanceMeta.serverParameters.entries.size
                )
                putString(
                    "desc",
                    DraririaDescription.NETWORK_LOAD_PLACEMENT_EMPTY
                )
            }

            mInterstitialListener!!.onAdFailedToLoad(
                instanceMeta,
                DraririaError.SERVER_SETTING_ERROR,
                emptyPlacementBundle
            )
        }
    }

    override fun loadInterstitialCancel(instanceMeta: InterstitialInfo.InstanceMeta) {
    }

    override fun isLoadedInterstitial(instanceMeta: InterstitialInfo.InstanceMeta): Boolean {
        // The ad is kept under the instance's placement id (see _loadInterstitial) until it is shown.
        val placementId = instanceMeta.placementId
        return placementId != null && mInterstitialMap[placementId] != null
    }

    override fun showInterstitial(unitId: String, instanceMeta: InterstitialInfo.InstanceMeta) {
        val placementId = instanceMeta.placementId
        // Removing the ad before showing it means each loaded ad can be shown once. If nothing is
        // stored, the call does nothing and no listener hears of it.
        mInterstitialMap.remove(placementId)?.let {
            it.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
                override fun onAdShowed() {
                    mInterstitialListener?.onAdOpened(instanceMeta)
                }

                // Interstitial clicks are not passed on to the mediation listener.
                override fun onAdClicked() {
                }

                override fun onAdDismissed() {
                    mInterstitialListener?.onAdClosed(instanceMeta)
                }
            })
            it.show(mActivity)
        }
    }
    //endregion
}
