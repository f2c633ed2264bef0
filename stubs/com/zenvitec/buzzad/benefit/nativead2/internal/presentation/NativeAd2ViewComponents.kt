// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The views a NativeAd2ViewBinder fills with one ad, through the native ad's NativeAdViewBinder.
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View
import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

interface NativeAd2ViewEventListener {
    fun tryLoadingNextAd()
}

internal class NativeAd2ViewComponents(
    val nativeAd2View: NativeAd2View,
    private val mediaView: MediaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val ctaView: CtaView?,
) {
    private var binder: NativeAdViewBinder? = null

    fun bindNativeAd(nativeAd: NativeAd, viewModel: NativeAd2ViewModel) {
        val nativeAdView = nativeAd2View.nativeAdView
        binder = NativeAdViewBinder.Builder(nativeAdView, mediaView)
            .titleTextView(titleTextView)
            .descriptionTextView(descriptionTextView)
            .iconImageView(iconImageView)
            .ctaView(ctaView)
            .build()
            .also { it.bind(nativeAd) }
    }

    fun unbindNativeAd(nativeAd: NativeAd) {
        binder?.unbind()
        binder = null
    }
}
