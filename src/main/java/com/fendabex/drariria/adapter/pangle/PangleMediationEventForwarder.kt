/*
 * Turns Pangle SDK callbacks for rewarded video into calls on the mediation framework's adapter
 * listeners. Each of the three network listeners is built on first request and cached in a
 * base-class field, so repeated calls return the same object. The load listener also passes a
 * loaded ad to the PangleLoadListener last set through setLoadListener. The adapter installs that
 * listener just before each successful load is forwarded. Events that arrive while the matching
 * adapter listener is null are dropped.
 */
package com.fendabex.drariria.adapter.pangle

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.fendabex.drariria.DraririaError
import com.fendabex.drariria.DraririaNetworkResult
import com.fendabex.drariria.mediation.AbsMediationEventForwarder
import com.fendabex.drariria.reward.RewardItem

class PangleMediationEventForwarder(activity: Activity) :
    AbsMediationEventForwarder<
            PAGSdk.PAGInitCallback, PAGRewardedAdLoadListener,
            PAGRewardedAdInteractionListener, Nothing,
            >(activity) {

    //region network listeners
    override fun getNetworkInitListener(): PAGSdk.PAGInitCallback {
        if (networkInitListener == null) {
            networkInitListener = object : PAGSdk.PAGInitCallback {
                override fun success() {
                    initAdapterListener?.onResultInit(true)
                }

                override fun fail(code: Int, msg: String?) {
                    initAdapterListener?.onResultInit(false)
                }
            }
        }
        // The cast is needed because the cached field is declared in the base class. The field
        // cannot be null here, since it was set just above if it was missing.
        return networkInitListener as PAGSdk.PAGInitCallback
    }

    override fun getNetworkLoadListener(): PAGRewardedAdLoadListener {
        if (networkLoadListener == null) {
            networkLoadListener = object : PAGRewardedAdLoadListener {
                override fun onError(code: Int, msg: String?) {
                    // Without a load adapter listener, the error is dropped and no bundle is
                    // built.
                    loadAdapterListener ?: return

                    val errorBundle = Bundle().apply {
                        // This uses the same mapping as the interstitial path: only
                        // PANGLE_NO_FILL_ERROR_CODE means no fill.
                        if (code == PangleAdapter.PANGLE_NO_FILL_ERROR_CODE) {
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

                        putString("network_desc", msg)
                        putInt("network_error_code", code)
                    }
                    loadAdapterListener?.onFailedLoad(DraririaError.MEDIATION_ERROR, errorBundle)
                }

                override fun onAdLoaded(item: PAGRewardedAd?) {
                    loadAdapterListener ?: return

                    // A non-null ad goes to loadListener first, so the adapter has stored it
                    // before onSuccessLoad reports the load as finished. A null ad is reported as
                    // a failed load tagged PAG_REWARD_EMPTY.
                    if (item != null) {
                        loadListener?.onLoadSuccess(item)
                        loadAdapterListener?.onSuccessLoad()
                    } else {
                        val errorBundle =
                            Bundle().apply {
                                putString(
                                    "network_desc",
                                    PangleAdapter.PAG_REWARD_EMPTY
                                )
                            }
                        loadAdapterListener?.onFailedLoad(
                            DraririaError.MEDIATION_ERROR,
                            errorBundle
                        )
                    }
                }
            }
        }
        return networkLoadListener as PAGRewardedAdLoadListener
    }

    override fun getNetworkShowListener(): PAGRewardedAdInteractionListener {
        if (networkShowListener == null) {
            networkShowListener = object : PAGRewardedAdInteractionListener {
                override fun onUserEarnedRewardFail(code: Int, msg: String?) {
                    // not implemented
                }

                // Each show callback returns early when no show adapter listener is set.
                override fun onAdShowed() {
                    showAdapterListener ?: return
                    showAdapterListener?.onAdOpened()
                }

                override fun onAdClicked() {
                    showAdapterListener ?: return
                    showAdapterListener?.onAdClick()
                }

                override fun onAdDismissed() {
                    showAdapterListener ?: return
                    showAdapterListener?.onAdClosed()
                }

                // A null item gives an empty type and an amount of 0. Otherwise rewardAmount is
                // widened to Long, so a reward of 10 becomes 10L.
                override fun onUserEarnedReward(item: PAGRewardItem?) {
                    showAdapterListener ?: return
                    showAdapterListener?.onRewarded(object : RewardItem {
                        override fun getType(): String {
                            return item?.rewardName ?: ""
                        }

                        override fun getAmount(): Long {
                            return item?.rewardAmount?.toLong() ?: 0
                        }
                    })
                }
            }
        }
        return networkShowListener as PAGRewardedAdInteractionListener
    }
    //endregion

    fun setLoadListener(listener: PangleAdapter.PangleLoadListener) {
        // Only one listener is held at a time, and each call replaces the previous one.
        loadListener = listener
    }

    @Suppress("RedundantOverride")
    override fun setUnitId(unitId: String?) {
        super.setUnitId(unitId)
    }

    /**
     * This field is read only by the load listener's onAdLoaded, and it stays null until the
     * adapter first receives a loaded ad.
     */
    private var loadListener: PangleAdapter.PangleLoadListener? = null
}
