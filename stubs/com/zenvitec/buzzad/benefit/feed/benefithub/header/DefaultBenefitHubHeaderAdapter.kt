// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The benefit hub's default header: the points the user can still earn, and the inquiry button.
package com.zenvitec.buzzad.benefit.feed.benefithub.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubHeaderBinding
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import java.util.Locale

class DefaultBenefitHubHeaderAdapter(
    private val context: Context,
    private val viewModel: BenefitHubFragmentViewModel,
) : FeedHeaderViewAdapter {
    override fun onCreateView(context: Context, container: ViewGroup): View {
        val binding = ZenvitecFeedBenefitHubHeaderBinding.inflate(LayoutInflater.from(context), container, false)
        binding.inquiryButton.setOnClickListener { viewModel.onInquiryButtonClicked() }
        binding.root.tag = binding
        return binding.root
    }

    override fun onBindView(iconView: View, reward: Int) {
        val binding = iconView.tag as ZenvitecFeedBenefitHubHeaderBinding
        binding.totalRewardText.text =
            context.getString(R.string.zenvitec_feed_benefit_hub_total_reward, String.format(Locale.US, "%,d", reward))
    }

    override fun onDestroyView() {}
}
