/*
 * Identifies a coupon by CouponInvenNo and PromotionType, the only two JSON fields it serializes.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGCouponMoveUsedReq(
  @SerializedName("CouponInvenNo") val couponInvenNo: Long,
  @SerializedName("PromotionType") val promotionType: String
)
