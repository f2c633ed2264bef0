/*
 * Identifies a coupon by CouponInvenNo and PromotionType, the same pair that the remove request
 * sends.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGInvenCouponDetailReq(
  @SerializedName("CouponInvenNo") val mCouponInvenNo: Long,
  @SerializedName("PromotionType") val mPromotionType : String
)
