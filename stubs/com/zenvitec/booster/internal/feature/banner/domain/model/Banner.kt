// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): one banner card.
package com.zenvitec.booster.internal.feature.banner.domain.model

data class Banner(
    val campaignId: String,
    val deeplink: String,
    val destination: String,
    val subText: String,
    val titleFirstText: String,
    val titleSecondText: String,
    val backgroundColor: String,
    val imageUrl: String,
)
