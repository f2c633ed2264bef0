// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// An article row of the hub list. The ad data file serves no articles, so it draws an empty row.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemArticleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class ArticleViewHolder(
    private val binding: ZenvitecFeedFragmentBenefitHubItemArticleBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(binding.root) {
    override fun bind(item: FeedListItem, position: Int) {
        binding.adTitleText.text = ""
        binding.adDescriptionText.text = ""
    }
}
