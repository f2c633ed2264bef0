/*
 * Holds a user's reward counts by kind: points, tickets, gifticons and coupons.
 */
package com.zenvitec.booster.internal.feature.reward.domain.model

data class MyRewards(
    val points: Int,
    val tickets: Int,
    val gifticons: Int,
    val coupons: Int,
)
