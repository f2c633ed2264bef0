// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The hub list's last row: the privacy policy link and a note.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemFooterBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class BenefitHubFooterViewHolder(
    private val binding: ZenvitecFeedFragmentBenefitHubItemFooterBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(binding.root) {
    override fun bind(item: FeedListItem, position: Int) {
        binding.privacyPolicyLink.setText(R.string.zenvitec_feed_benefit_hub_footer_privacy_policy)
        binding.privacyPolicyNote.setText(R.string.zenvitec_feed_benefit_hub_footer_note)
        binding.privacyPolicyLink.setOnClickListener { viewModel.onOpenPrivacyPolicyButtonClicked() }
    }
}
