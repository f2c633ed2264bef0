// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The ad shown over the hub after the lucky box page: the interstitial ad the hub's view model
// loaded, as a modal dialog; its close button (or Back) takes it away and returns the hub to where it
// was. Without a loaded ad it closes at once.
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.fragment.app.Fragment
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder
import io.reactivex.disposables.CompositeDisposable

class BenefitHubLuckyBoxInterstitialViewHelper(
    private val fragment: Fragment,
    private val disposables: CompositeDisposable,
    private val binding: ZenvitecFeedFragmentBenefitHubBinding,
    private val viewModel: BenefitHubFragmentViewModel,
    private val interstitialBinding: ZenvitecFeedFragmentBenefitHubLuckyBoxInterstitialBinding,
) {
    private var nativeAdViewBinder: NativeAdViewBinder? = null

    fun showLuckyBoxInterstitial() {
        val nativeAd = viewModel.getLuckyBoxInterstitialNativeAd()
        if (nativeAd == null) {
            viewModel.onLuckyBoxInterstitialCloseButtonClicked()
            return
        }
        val adLayout = interstitialBinding.adLayout
        nativeAdViewBinder = NativeAdViewBinder.Builder(adLayout.nativeAdView, adLayout.adMediaView)
            .titleTextView(adLayout.adTitleText)
            .descriptionTextView(adLayout.adDescriptionText)
            .iconImageView(adLayout.adIconImage)
            .addClickableView(adLayout.clickableArea)
            .build()
            .also { it.bind(nativeAd) }
        interstitialBinding.closeButton.root.setOnClickListener { close() }
        BenefitHubPopUpViewHelper.showModalDialogWithAnimation(binding, interstitialBinding.root)
    }

    fun onBackPressed() {
        close()
    }

    fun onDestroy() {
        nativeAdViewBinder?.unbind()
        nativeAdViewBinder = null
    }

    private fun close() {
        BenefitHubPopUpViewHelper.hideModalDialogWithAnimation(binding)
        onDestroy()
        viewModel.onLuckyBoxInterstitialCloseButtonClicked()
    }
}
