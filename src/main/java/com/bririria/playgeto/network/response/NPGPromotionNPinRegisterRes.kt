package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * nPin 등록 response
 */
data class NPGPromotionNPinRegisterRes(
    @SerializedName("CouponType") val couponType: String
) : NPGAPIResult()
