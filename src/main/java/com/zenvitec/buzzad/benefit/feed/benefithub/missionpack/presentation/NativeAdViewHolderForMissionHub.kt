/*
 * Renders a native ad taken from a feed list item through a shared ad view adapter, and tears it
 * down again on unbind. bind takes the NativeAd from an Ad or CpsAd item, attaches a new event
 * listener to it, gives the launcher to the adapter's ad view and then binds the ad. unbind
 * removes that same listener and destroys the adapter's view. The two nullable fields carry state
 * from bind to unbind, so unbind detaches only what the latest bind attached.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class NativeAdViewHolderForMissionHub(
    private val adViewAdapter: BenefitHubAdViewAdapter,
    view: View,
    private val launcher: Launcher
) : BenefitHubListViewHolder(view) {

    /**
     * Ad from the latest bind; unbind reads it to detach the listener.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Stored because removal needs the exact instance that bind registered.
     */
    private var nativeAdEventListener: NativeAdEventListener? = null

    override fun bind(item: FeedListItem, position: Int) {
        // Any other item type throws IllegalArgumentException, so only Ad and CpsAd items may be
        // routed to this holder.
        when (item) {
            is FeedListItem.Ad -> {
                nativeAd = item.nativeAd
            }
            is FeedListItem.CpsAd -> {
                nativeAd = item.nativeAd
            }
            else -> throw IllegalArgumentException("item must be FeedListItem.Ad or FeedListItem.CpsAd")
        }

        // A new listener object is built on every bind.
        nativeAdEventListener = object : NativeAdEventListener {
            override fun onRewardRequested(
                nativeAd: NativeAd,
            ) {}

            override fun onRewarded(
                nativeAd: NativeAd,
                nativeAdRewardResult: RewardResult
            ) {}

            override fun onImpressed(nativeAd: NativeAd) {}

            override fun onClicked(nativeAd: NativeAd) {}

            override fun onParticipated(nativeAd: NativeAd) {}
        }

        nativeAd?.addNativeAdEventListener(nativeAdEventListener!!)

        adViewAdapter.nativeAdView.setLauncher(launcher)
        adViewAdapter.onBindView(nativeAd!!)
    }

    override fun unbind() {
        // Skips removal when unbind runs before any bind has stored a listener.
        if (nativeAdEventListener != null) {
            nativeAd?.removeNativeAdEventListener(nativeAdEventListener!!)
        }
        // Runs whether or not a listener was removed.
        adViewAdapter.onDestroyView()
    }
}
