// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The hub list's error row: the theme's error title and text, and a button that tries again.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class ErrorViewHolder(
    private val theme: BuzzAdFeedTheme,
    private val binding: ZenvitecFeedFragmentBenefitHubErrorViewBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : BenefitHubListViewHolder(binding.root) {
    override fun bind(item: FeedListItem, position: Int) {
        binding.title.setText(theme.serverErrorTitle)
        binding.description.setText(theme.serverErrorDescription)
        binding.buttonTextView.setText(R.string.zenvitec_feed_benefit_hub_network_error_button)
        binding.buttonLoadingView.visibility = View.GONE
        binding.button.setOnClickListener {
            binding.buttonLoadingView.visibility = View.VISIBLE
            viewModel.onRefreshButtonClicked()
        }
    }
}
