/*
 * Bridges the AppLovin MAX SDK into the Drariria mediation layer for interstitial and rewarded
 * ads. For interstitials, initializeInterstitial stores the activity, listener and parameters, and
 * loadInterstitial initializes the SDK on demand. It then builds a fresh MaxInterstitialAd per
 * load, and showInterstitial plays the one cached for the placement. Rewarded video uses
 * MaxRewardedAd instances looked up by placement id, with MaxMediationEventForwarder listeners
 * carrying SDK callbacks back up. Both paths pass mActivity to every SDK call, so it must be set
 * before the first load, init or show.
 */
package com.fendabex.drariria.adapter.max

import android.app.Activity
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.fendabex.drariria.DraririaError
import com.fendabex.drariria.core.model.InterstitialInfo.InstanceMeta
import com.fendabex.drariria.core.model.UnitInfo.NetworkMeta
import com.fendabex.drariria.mediation.AbsMediationRewardedVideoAdAdapter
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdAdapter
import com.fendabex.drariria.mediation.interstitial.MediationInterstitialAdListener

class MaxAdapter:
	AbsMediationRewardedVideoAdAdapter<MaxMediationEventForwarder, String>(),
	MediationInterstitialAdAdapter
{
	// Set by initializeInterstitial; isInitializedInterstitial also requires the SDK itself to
	// report initialized.
	private var isInterstitialInitialize = false
	private var mInterstitialListener: MediationInterstitialAdListener? = null
	private var mServerParameters: Bundle? = null
	// Keyed by placement id. An ad is stored only once it has loaded, replacing and destroying any
	// earlier ad for that placement. isLoadedInterstitial and showInterstitial read from here.
	private val mInterstitialBidMap = HashMap<String, MaxInterstitialAd>()

	override fun getInterstitialPlacementId(): String {
		return PLACEMENT_ID
	}

	override fun getName(): String {
		return NETWORK_NAME
	}

	override fun initializeInterstitial(activity: Activity?,
										listener: MediationInterstitialAdListener?,
										serverParameters: Bundle?) {
		mInterstitialListener = listener
		mActivity = activity
		mServerParameters = serverParameters
		isInterstitialInitialize = true
	}

	override fun isInitializedInterstitial(): Boolean {
		return isInterstitialInitialize && AppLovinSdk.getInstance(mActivity).isInitialized
	}

	override fun isLoadedInterstitial(instanceMeta: InstanceMeta?): Boolean {
		// A null instanceMeta or an unknown placement gives a null lookup, so the result falls
		// back to false.
		return mInterstitialBidMap[instanceMeta?.placementId]?.isReady ?: false
	}

	override fun loadInterstitial(instanceMeta: InstanceMeta) {
		// When the SDK is not yet up, it is initialized here first and the listener hears the
		// initialization result before the load starts; on failure no load is attempted.
		if (AppLovinSdk.getInstance(mActivity).isInitialized) {
			maxInterstitialLoad(instanceMeta)
		} else {
			// The mediation provider is set before initializeSdk, as in sdkInitialize and
			// showDebug.
			AppLovinSdk.getInstance(mActivity).mediationProvider = NETWORK_NAME
			AppLovinSdk.initializeSdk(mActivity) {
				if (AppLovinSdk.getInstance(mActivity).isInitialized) {
					mInterstitialListener?.onInitializationSucceeded(this@MaxAdapter, instanceMeta)
					maxInterstitialLoad(instanceMeta)
				} else {
					mInterstitialListener?.onInitializationFailed(this@MaxAdapter,
							DraririaError.MEDIATION_ERROR, instanceMeta)
				}
			}
		}
	}

	private fun maxInterstitialLoad(instanceMeta: InstanceMeta) {
		// Muting is set on the shared SDK instance, so the latest load's isVolumeOff applies to
		// every ad shown afterwards.
		AppLovinSdk.getInstance(mActivity).settings.isMuted = instanceMeta.isVolumeOff
		// A new ad object for each load; any earlier ad for the placement stays usable until this
		// one loads.
		val interstitialAd = MaxInterstitialAd(instanceMeta.placementId, mActivity)
		// This load's own flag: onAdLoaded acts once, and both load callbacks clear it.
		var adLoading = true
		interstitialAd.setListener(object : MaxAdListener{
			override fun onAdLoaded(ad: MaxAd) {
				if (adLoading) {
					try {
						// put returns the previous ad for the placement, which is destroyed so at
						// most one stored ad per placement remains.
						mInterstitialBidMap.put(instanceMeta.placementId, interstitialAd)?.destroy()
						val biddingMap = hashMapOf<String, Any>()

						// Nullable ad fields become empty strings so the map holds no nulls;
						// revenue is stored as returned.
						biddingMap["bid_network_ad_unit_id"] = (ad.adUnitId ?: "")
						biddingMap["bid_network_creative_id"] = (ad.creativeId ?: "")
						biddingMap["bid_network_name"] = (ad.networkName ?: "")
						biddingMap["bid_network_revenue"] = ad.revenue
						biddingMap["bid_network_placement_id"] = (ad.networkPlacement ?: "")
						biddingMap["bid_network_revenue_precision"] = (ad.revenuePrecision ?: "")

						instanceMeta.biddingInfo = biddingMap

					} catch (e: Exception) {}
					adLoading = false
					mInterstitialListener?.onAdLoaded(instanceMeta)
				}
			}

			override fun onAdDisplayed(ad: MaxAd) {
				mInterstitialListener?.onAdOpened(instanceMeta)
			}

			override fun onAdHidden(ad: MaxAd) {
				mInterstitialListener?.onAdClosed(instanceMeta)
			}

			override fun onAdClicked(ad: MaxAd) {
			}

			override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
				adLoading = false
				// A failed ad never entered the map, so destroying it leaves any earlier loaded ad
				// for the placement in place.
				interstitialAd.destroy()
				val networkBundle = Bundle()
				mInterstitialListener?.onAdFailedToLoad(instanceMeta,
						DraririaError.MEDIATION_ERROR, networkBundle)
			}

			override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
				val networkBundle = Bundle()
				mInterstitialListener?.onAdFailedToShow(instanceMeta,
						DraririaError.MEDIATION_ERROR, networkBundle
				)
			}
		})
		// The floor is read from the instance's server parameters as a String and defaults to "0"
		// when absent.
		interstitialAd.setExtraParameter(ECPM_PARAM_KEY, instanceMeta.serverParameters[
				PRICE_FLOOR_KEY] as String? ?: PRICE_FLOOR_DEFAULT)
		interstitialAd.loadAd()
	}

	override fun showInterstitial(unitId: String?, instanceMeta:InstanceMeta?) {
		// Only bidding instances are served; a null or non-bidding instance is reported as a
		// server-setting failure.
		if (instanceMeta == null || !instanceMeta.isBidding) {
			mInterstitialListener?.onAdFailedToShow(instanceMeta, DraririaError.SERVER_SETTING_ERROR,
					Bundle())
		}
		else {
			val ad = mInterstitialBidMap[instanceMeta.placementId]
			// If nothing has loaded for the placement, no ad is shown and no callback fires.
			ad?.showAd()
		}
	}

	override fun loadInterstitialCancel(instanceMeta: InstanceMeta) {
		// Removing before destroying means isLoadedInterstitial returns false for this placement
		// afterwards.
		mInterstitialBidMap.remove(instanceMeta.placementId)?.destroy()
	}

	override fun getMediationEventForwarder(): MaxMediationEventForwarder
		= MaxMediationEventForwarder(mActivity)


	override fun getRequiredPermissions(): Array<String>
		= emptyArray()

	override fun getVersionName(): String {
		return "12.1.0.4"
	}

	override fun reloadAd(networkMeta: NetworkMeta?) {}

	override fun sdkInitialize(networkMeta: NetworkMeta?) {
		AppLovinSdk.getInstance(mActivity).mediationProvider = NETWORK_NAME
		// The initialization result arrives through the forwarder's once-built initialization
		// listener.
		AppLovinSdk.initializeSdk(mActivity, mForwarder.networkInitListener)
	}

	override fun loadPlacement(networkMeta: NetworkMeta) {
		AppLovinSdk.getInstance(mActivity).settings.isMuted = networkMeta.isVolumeOff
		val placementId = networkMeta.serverParameters[placementIdKey]
		// MaxRewardedAd.getInstance returns one shared instance per ad unit, so load, isLoaded,
		// cancel and show all reach the same ad.
		MaxRewardedAd.getInstance(placementId, mActivity).let {
			it.setListener(mForwarder.networkLoadListener)
			// A missing floor falls back to "0", as on the interstitial path.
			it.setExtraParameter(ECPM_PARAM_KEY, networkMeta.serverParameters[
					PRICE_FLOOR_KEY] ?: PRICE_FLOOR_DEFAULT)
			it.loadAd()
		}

	}

	override fun isSDKInitialized(): Boolean {
		return AppLovinSdk.getInstance(mActivity).isInitialized
	}

	override fun isLoaded(networkMeta: NetworkMeta): Boolean {
		val placementId = networkMeta.serverParameters[placementIdKey]
		val rewardedAd = MaxRewardedAd.getInstance(placementId, mActivity) ?: return false
		return rewardedAd.isReady
	}

	override fun loadFail(networkMeta: NetworkMeta?, error: DraririaError?, params: Bundle?, isCheckContain: Boolean?) {
		// After the base handling, the rewarded ad for the placement is destroyed; nothing more
		// happens when the meta or id is null.
		super.loadFail(networkMeta, error, params, isCheckContain)
		networkMeta?.serverParameters?.get(placementIdKey)?.let {
			MaxRewardedAd.getInstance(it, mActivity).destroy()
		}
	}

	override fun loadAdCancel(networkMeta: NetworkMeta) {
		val placementId = networkMeta.serverParameters[placementIdKey]
		// A null or empty id skips the destroy.
		if (!placementId.isNullOrEmpty()) {
			MaxRewardedAd.getInstance(placementId, mActivity).destroy()
		}
	}

    override fun getPlacementIdKey(): String {
       return PLACEMENT_ID
    }

	override fun showPlacement(placementId: String, unitId: String?, networkMeta: NetworkMeta?) {
		// Set on every show so the current mDraririaTraceId is attached before showAd().
		AppLovinSdk.getInstance(mActivity).userIdentifier = mDraririaTraceId
		// A missing id becomes an empty string, which is still passed to getInstance.
		val placement = networkMeta?.serverParameters?.get(placementIdKey) ?: ""

		MaxRewardedAd.getInstance(placement, mActivity).let {
			it.setAdReviewListener(mForwarder.networkRewardListener)
			it.showAd()
		}
	}

	override fun onPause() {}
	override fun onResume() {}
    override fun onDestroy() {}

    companion object {
        private const val NETWORK_NAME = "max"
		private const val PLACEMENT_ID = "placement_id"
		const val APPLOVIN_CURRENCY = "currency"
		const val APPLOVIN_AMOUNT = "amount"
		const val ECPM_PARAM_KEY = "jC7Fp"
		const val PRICE_FLOOR_KEY = "priceFloor"
		const val PRICE_FLOOR_DEFAULT = "0"
		const val TIME_OUT = 10000L

		@JvmStatic
		fun showDebug(activity: Activity) {
			AppLovinSdk.getInstance(activity).mediationProvider = NETWORK_NAME
			AppLovinSdk.getInstance(activity).showMediationDebugger()
		}
    }
}
