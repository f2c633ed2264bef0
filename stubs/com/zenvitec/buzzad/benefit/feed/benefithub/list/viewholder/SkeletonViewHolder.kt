// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A placeholder row while the hub's list loads: an empty ad row.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class SkeletonViewHolder(private val binding: ZenvitecFeedFragmentBenefitHubItemAdBinding) : BenefitHubListViewHolder(binding.root) {
    override fun bind(item: FeedListItem, position: Int) {
        binding.adTitleText.text = ""
        binding.adDescriptionText.text = ""
        binding.ctaViewFrame.root.visibility = View.INVISIBLE
    }
}
