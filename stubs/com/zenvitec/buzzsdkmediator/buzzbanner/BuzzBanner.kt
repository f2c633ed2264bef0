// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The banner-ad mediation module (com.zenvitec.buzzsdkmediator): integrated, but with no banner ads to
// serve, so its view stays empty and tells its listener that no banner loaded.
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdError(val message: String)

interface BuzzBannerViewListener {
    fun onLoaded()
    fun onFailed(adError: AdError)
    fun onClicked()
}

class BuzzBannerConfig private constructor(val bannerSize: String?, val placementId: String?) {
    class Builder {
        private var bannerSize: String? = null
        private var placementId: String? = null

        fun bannerSize(bannerSize: String?) = apply { this.bannerSize = bannerSize }
        fun placementId(placementId: String?) = apply { this.placementId = placementId }
        fun build() = BuzzBannerConfig(bannerSize, placementId)
    }
}

object BuzzBannerWrapper {
    @JvmStatic
    fun isIntegrated(): Boolean = true
}

class BuzzBannerViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: BuzzBannerViewListener? = null

    fun setBuzzBannerConfig(config: BuzzBannerConfig) {}

    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener?) {
        this.listener = listener
    }

    fun load() {
        listener?.onFailed(AdError("no banner ad"))
    }

    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
}
