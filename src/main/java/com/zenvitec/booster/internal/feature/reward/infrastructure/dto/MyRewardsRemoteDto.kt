/*
 * Gson-mapped body of the rewards response. Its singular JSON keys are renamed to the plural
 * fields of MyRewards by toModel, which copies each count unchanged.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.dto

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.google.gson.annotations.SerializedName

internal data class MyRewardsRemoteDto(
    @SerializedName("point")
    val point: Int,
    @SerializedName("ticket")
    val ticket: Int,
    @SerializedName("gifticon")
    val gifticon: Int,
    @SerializedName("coupon")
    val coupon: Int
) {
    fun toModel(): MyRewards =
        MyRewards(
            points = point,
            tickets = ticket,
            gifticons = gifticon,
            coupons = coupon,
        )
}
