/*
 * Turns AppLovin MAX rewarded-ad callbacks into calls on the Drariria adapter listeners held by
 * the base forwarder. MaxAdapter hands the init listener to initializeSdk and the load listener to
 * each MaxRewardedAd before loading. The SDK then drives load, display, click, reward and close
 * events through that listener. A successful load reports bid details, and a failed load reports a
 * result code chosen from the MAX error code.
 */
package com.fendabex.drariria.adapter.max

import android.app.Activity
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdk.SdkInitializationListener
import com.fendabex.drariria.DraririaError
import com.fendabex.drariria.DraririaNetworkResult
import com.fendabex.drariria.mediation.AbsMediationEventForwarder
import com.fendabex.drariria.reward.RewardItem

class MaxMediationEventForwarder(activity: Activity) :
	AbsMediationEventForwarder<SdkInitializationListener, MaxRewardedAdListener, Void, MaxAdReviewListener>(activity) {
	private var mRewardedUnit: String? = null
	private var mRewardedAmount: Long = 0
	private var isRewardVerified = false

	override fun getNetworkInitListener(): SdkInitializationListener? {
		// Built once and reused; it reports whether the SDK is enabled, not only whether it is
		// initialized.
		if (networkInitListener == null) {
			networkInitListener = SdkInitializationListener {
				initAdapterListener?.onResultInit(AppLovinSdk.getInstance(mActivity).isEnabled)
			}
		}
		return networkInitListener
	}

	override fun getNetworkLoadListener(): MaxRewardedAdListener {
		// A new listener object is returned on every call, unlike the cached init listener.
		return object : MaxRewardedAdListener {
			override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
				run {
					var networkBundle: Bundle? = null
					// Without a show listener the display failure is dropped.
					if (showAdapterListener != null) {
						networkBundle = Bundle()
						networkBundle.putString("network_desc", error.message)
						showAdapterListener.onAdShowFailed(DraririaError.MEDIATION_ERROR, networkBundle)
					}
				}
			}

			override fun onRewardedVideoStarted(maxAd: MaxAd) {}

			override fun onAdLoaded(maxAd: MaxAd) {
				val biddingMap = hashMapOf<String, Any>()

				// Same bid fields as the interstitial path, with nulls as empty strings; the
				// mediated network placement is passed as the identifier.
				biddingMap["bid_network_ad_unit_id"] = (maxAd.adUnitId ?: "")
				biddingMap["bid_network_creative_id"] = (maxAd.creativeId ?: "")
				biddingMap["bid_network_name"] = (maxAd.networkName ?: "")
				biddingMap["bid_network_revenue"] = maxAd.revenue
				biddingMap["bid_network_placement_id"] = (maxAd.networkPlacement ?: "")
				biddingMap["bid_network_revenue_precision"] = (maxAd.revenuePrecision ?: "")

				loadAdapterListener.onSuccessBidLoad(maxAd.networkPlacement,
						biddingMap)
			}

			override fun onAdClicked(maxAd: MaxAd) {
				showAdapterListener.onAdClick()
			}

			override fun onUserRewarded(maxAd: MaxAd, reward: MaxReward) {
				showAdapterListener.onRewarded(object : RewardItem {
					override fun getType(): String {
						return reward.label
					}

					override fun getAmount(): Long {
						// The SDK reward amount is an Int, widened to Long.
						return reward.amount.toLong()
					}
				})
			}

			override fun onAdDisplayed(maxAd: MaxAd) {
				showAdapterListener.onAdOpened()
			}

			override fun onAdLoadFailed(message: String, error: MaxError) {
				// The bundle carries both MAX's own error and the mediated network's message and
				// code.
				if (loadAdapterListener != null) {
					val networkBundle = Bundle()
					networkBundle.putString("network_desc", error.message)
					networkBundle.putInt("network_error_code", error.code)
					networkBundle.putString("bid_network_error_message", error.mediatedNetworkErrorMessage)
					networkBundle.putInt("bid_network_error_code", error.mediatedNetworkErrorCode)

					// Code 204 maps to RESULT_NO_FILL; any other code, for example 500, maps to
					// RESULT_COMMON_FAIL.
					if (error.code == 204){
						networkBundle.putInt("result", DraririaNetworkResult.RESULT_NO_FILL)
					}
					else {
						networkBundle.putInt("result", DraririaNetworkResult.RESULT_COMMON_FAIL)
					}

					loadAdapterListener.onFailedLoad(DraririaError.MEDIATION_ERROR, networkBundle)
				}
			}

			override fun onAdHidden(maxAd: MaxAd) {
				showAdapterListener.onAdClosed()
			}

			override fun onRewardedVideoCompleted(maxAd: MaxAd) {}
		}
	}
}
