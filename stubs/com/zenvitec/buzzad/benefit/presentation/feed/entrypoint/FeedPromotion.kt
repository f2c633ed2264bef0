// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A slide that promotes the benefit feed (shown by FeedPromotionViewBinder): its title,
// description and call to action.
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

data class FeedPromotion(
    val title: String,
    val description: String,
    val callToAction: String,
)
