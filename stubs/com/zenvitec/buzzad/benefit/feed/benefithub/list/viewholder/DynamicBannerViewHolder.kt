// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A banner row of the hub list (the banner-ad mediation module, which this build does not
// integrate): its slot stays empty.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class DynamicBannerViewHolder(
    private val binding: ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(binding.root) {
    override fun bind(item: FeedListItem, position: Int) {
        binding.feedDynamicBannerContainer.removeAllViews()
    }
}
