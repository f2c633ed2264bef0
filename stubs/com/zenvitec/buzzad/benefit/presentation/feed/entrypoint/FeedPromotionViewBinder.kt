// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Puts a FeedPromotion into an ad's views: title, description and call to action; unbind empties
// what bind filled. Icon and media views are left as they are (the stand-in loads no images).
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View
import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView

class FeedPromotionViewBinder private constructor(
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val ctaView: CtaView?,
) {
    private var boundPromotion: FeedPromotion? = null

    fun bind(feedPromotion: FeedPromotion) {
        titleTextView?.text = feedPromotion.title
        descriptionTextView?.text = feedPromotion.description
        ctaView?.renderViewRewardNotAvailableState(feedPromotion.callToAction)
        boundPromotion = feedPromotion
    }

    fun unbind() {
        if (boundPromotion == null) return
        titleTextView?.text = ""
        descriptionTextView?.text = ""
        ctaView?.renderViewRewardNotAvailableState("")
        boundPromotion = null
    }

    class Builder(private val nativeAd2View: NativeAd2View, private val mediaView: MediaView?) {
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var ctaView: CtaView? = null

        fun titleTextView(view: TextView?) = apply { titleTextView = view }
        fun descriptionTextView(view: TextView?) = apply { descriptionTextView = view }
        fun iconImageView(view: ImageView?) = apply { iconImageView = view }
        fun ctaView(view: CtaView?) = apply { ctaView = view }

        fun build() = FeedPromotionViewBinder(titleTextView, descriptionTextView, ctaView)
    }
}
