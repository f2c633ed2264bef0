// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// An ad row of the benefit hub: drawn by its BenefitHubAdViewAdapter (the app's, or the SDK's
// default); a click on the ad tells the hub that the user took part in an ad.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult

class NativeAdViewHolder(
    private val adapter: BenefitHubAdViewAdapter,
    view: View,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(view) {
    private var nativeAd: NativeAd? = null
    private val listener = object : NativeAdEventListener {
        override fun onImpressed(nativeAd: NativeAd) {}
        override fun onClicked(nativeAd: NativeAd) {
            viewModel.setUserInteractedWithAd()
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
        adapter.onDestroyView()
    }
}
