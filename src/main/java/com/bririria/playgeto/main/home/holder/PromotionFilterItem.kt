package com.bririria.playgeto.main.home.holder

/**
 * The promotion filter tab's selection: "" (all), "coupon" or "event".
 */
data class PromotionFilterItem(
    var filter: String,
)
