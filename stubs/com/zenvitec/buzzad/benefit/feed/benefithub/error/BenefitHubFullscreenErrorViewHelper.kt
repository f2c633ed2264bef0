// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The benefit hub's full-screen error views: profile not set, age policy, consent not given (its
// button opens the consent again), server, network (its button retries) and unknown errors.
package com.zenvitec.buzzad.benefit.feed.benefithub.error

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding

class BenefitHubFullscreenErrorViewHelper(
    private val theme: BuzzAdFeedTheme,
    private val container: FrameLayout,
    private val viewModel: BenefitHubFragmentViewModel,
) {
    private val binding = ZenvitecFeedFragmentBenefitHubErrorViewBinding.inflate(LayoutInflater.from(container.context), container, true)

    fun hideFullscreenErrorView() {
        container.visibility = View.GONE
    }

    fun showProfileNotSetErrorView() = show(R.string.zenvitec_feed_benefit_hub_profile_not_set_title, null, null)

    fun showAgePolicyErrorView() = show(R.string.zenvitec_feed_benefit_hub_age_policy_title, null, null)

    fun showPrivacyPolicyNotGrantedErrorView() = show(
        R.string.zenvitec_feed_benefit_hub_privacy_not_granted_title,
        R.string.zenvitec_feed_benefit_hub_privacy_not_granted_button,
        onButtonClick = { viewModel.onPrivacyPolicyButtonClicked() },
    )

    fun showServerErrorView() = show(theme.serverErrorTitle, null, null, theme.serverErrorDescription)

    fun showNetworkErrorView(adError: AdError, retryCount: Int) = show(
        R.string.zenvitec_feed_benefit_hub_network_error_title,
        R.string.zenvitec_feed_benefit_hub_network_error_button,
        onButtonClick = { viewModel.onRefreshButtonClicked() },
    )

    fun showUnknownErrorView() = show(R.string.zenvitec_feed_benefit_hub_unknown_error_title, null, null)

    private fun show(title: Int, buttonText: Int?, onButtonClick: (() -> Unit)?, description: Int? = null) {
        binding.title.setText(title)
        if (description == null) {
            binding.description.visibility = View.GONE
        } else {
            binding.description.setText(description)
            binding.description.visibility = View.VISIBLE
        }
        binding.buttonLoadingView.visibility = View.GONE
        if (buttonText == null) {
            binding.button.visibility = View.GONE
        } else {
            binding.buttonTextView.setText(buttonText)
            binding.button.visibility = View.VISIBLE
            binding.button.setOnClickListener { onButtonClick?.invoke() }
        }
        container.visibility = View.VISIBLE
    }
}
