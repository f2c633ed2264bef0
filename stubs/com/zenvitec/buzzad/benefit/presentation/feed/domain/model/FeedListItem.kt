// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// One row of a feed list: an ad (native or shopping), an article, a banner, the footer, an error or a
// loading row; its view type picks the row's view holder.
package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

sealed class FeedListItem(val viewType: Int) {
    enum class ViewType { FILTER, HTML_AD, AD, CPS_AD, ARTICLE, FEED_DYNAMIC_BANNER, FOOTER, ERROR_VIEW, SKELETON_VIEW }

    abstract val id: String

    interface NativeAdHolder {
        val nativeAd: NativeAd
    }

    class Ad(override val nativeAd: NativeAd) : FeedListItem(ViewType.AD.ordinal), NativeAdHolder {
        override val id: String get() = nativeAd.id
    }

    class CpsAd(override val nativeAd: NativeAd) : FeedListItem(ViewType.CPS_AD.ordinal), NativeAdHolder {
        override val id: String get() = nativeAd.id
    }

    class ErrorView(val adError: AdError?, val message: String?) : FeedListItem(ViewType.ERROR_VIEW.ordinal) {
        override val id: String get() = "error"
    }

    object SkeletonView : FeedListItem(ViewType.SKELETON_VIEW.ordinal) {
        override val id: String get() = "skeleton"
    }

    object Footer : FeedListItem(ViewType.FOOTER.ordinal) {
        override val id: String get() = "footer"
    }

    companion object {
        @JvmStatic
        fun getFeedListItemFromAd(unitId: String, ad: com.zenvitec.buzzad.benefit.core.models.Ad): FeedListItem {
            val nativeAd = NativeAd(unitId, ad)
            return if (ad.product != null) CpsAd(nativeAd) else Ad(nativeAd)
        }

        @JvmStatic
        fun isNativeAdHolderViewType(viewType: Int): Boolean =
            viewType == ViewType.AD.ordinal || viewType == ViewType.CPS_AD.ordinal
    }
}
