/*
 * Gson-mapped response holding a nullable serial key and coupon type, extending NPGAPIResult.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGPromotionDownloadRes(
    @SerializedName("SerialKey")
    val mSerialKey: String? = null,

    @SerializedName("CouponType")
    val couponType: String? = null
) : NPGAPIResult()
