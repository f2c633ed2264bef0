// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The hub's banner slot (the banner-ad mediation module): loads the banner its view model configures
// and shows it while the view model says, but only when that module is integrated, which this build
// does not do (BuzzBannerWrapper), so the slot stays hidden.
package com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

class BenefitHubBuzzBannerViewHelper(
    lifecycleOwner: LifecycleOwner,
    viewModel: BenefitHubBuzzBannerViewModel,
    buzzBannerViewWrapper: BuzzBannerViewWrapper,
) {
    init {
        buzzBannerViewWrapper.visibility = View.GONE
        if (BuzzBannerWrapper.isIntegrated()) {
            viewModel.buzzBannerConfig.observe(lifecycleOwner) { config ->
                if (config != null) {
                    buzzBannerViewWrapper.setBuzzBannerConfig(config)
                    buzzBannerViewWrapper.load()
                }
            }
            viewModel.isBannerVisible.observe(lifecycleOwner) { visible ->
                buzzBannerViewWrapper.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
