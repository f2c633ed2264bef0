/*
 * Gson maps one group coupon entry onto this class, with JSON keys bound through SerializedName.
 * Every constructor parameter has a default, so fields missing from the JSON keep zero, null or
 * false. The end date stays private in raw seconds and is read through couponEndDate in
 * milliseconds, while couponStartDate is exposed as received, without scaling.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGInvenGroupCouponItem (
    @SerializedName("GroupCouponInvenNo")
    val mGroupCouponInvenNo: Int = 0,

    @SerializedName("GroupPromotionNo")
    val mGroupPromotionNo: Int = 0,

    @SerializedName("CouponInvenNo")
    val mCouponInvenNo: Int = 0,

    @SerializedName("PromotionNo")
    val mPromotionNo: Int = 0,

    @SerializedName("PromotionType")
    val mPromotionType: String? = null,

    @SerializedName("Title")
    val mTitle: String? = null,

    @SerializedName("CompanyName")
    val mCompanyName: String? = null,

    @SerializedName("CouponStartDate")
    val couponStartDate: Long = 0L,

    @SerializedName("CouponEndDate")
    private val mCouponEndDate: Long = 0L,

    @SerializedName("ThumbnailImageUrl")
    val mThumbnailImageUrl: String? = null,

    @SerializedName("IsExpired")
    val mIsExpired: Boolean = false,
){
    // Server sends seconds; exposed in milliseconds
    val couponEndDate: Long
        get() = mCouponEndDate * 1000L
}
