/*
 * Names one coupon by CouponInvenNo and PromotionType, matching the field layout of the detail
 * request.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGInvenCouponRemoveReq(
    @SerializedName("CouponInvenNo") val mCouponInvenNo: Long,
    @SerializedName("PromotionType") val mPromotionType : String
)
