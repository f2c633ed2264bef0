// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A lucky box horizontal row's ad: drawn by its BenefitHubAdViewAdapter; a click is told to the lucky
// box's BI events with the row's title.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxHorizontalFeedFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

internal class NativeAdViewHolderForHorizontal(
    private val adapter: BenefitHubAdViewAdapter,
    view: View,
    private val viewModel: LuckyBoxHorizontalFeedFragmentViewModel,
    private val title: String,
) : BenefitHubListViewHolder(view) {
    private var nativeAd: NativeAd? = null
    private val listener = object : NativeAdEventListener {
        override fun onImpressed(nativeAd: NativeAd) {}
        override fun onClicked(nativeAd: NativeAd) {
            viewModel.luckyBoxBiEventTracker.trackEvent("lucky_box_horizontal_feed", "ad_click", mapOf("title" to title, "ad_id" to nativeAd.id))
        }
        override fun onParticipated(nativeAd: NativeAd) {}
        override fun onRewardRequested(nativeAd: NativeAd) {}
        override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult) {}
    }

    override fun bind(item: FeedListItem, position: Int) {
        val ad = (item as FeedListItem.NativeAdHolder).nativeAd
        nativeAd = ad
        ad.addNativeAdEventListener(listener)
        adapter.onBindView(ad)
    }

    override fun unbind() {
        nativeAd?.removeNativeAdEventListener(listener)
        nativeAd = null
    }
}
