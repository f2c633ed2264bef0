/*
 * Two carousel entry kinds: a slide carrying a FeedPromotion, and a single stateless native-ad
 * slot.
 */
package com.bririria.playgeto.point.station

import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotion

sealed class NPGBuzzAdNativeCarouselItem {
    data class CarouselToFeedSlideItem(val feedPromotion: FeedPromotion) : NPGBuzzAdNativeCarouselItem()
    data object NativeAd2Item : NPGBuzzAdNativeCarouselItem()
}
