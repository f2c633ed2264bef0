/*
 * Maps one inventory coupon's detail reply by Gson field names and supplies NPGBaseCouponDetail's
 * end date and serial key through overrides.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGInvenCouponDetailRes(
    @SerializedName("CouponInvenNo")
    val mCouponInvenNo: Long = 0,

    @SerializedName("CouponSerialNo")
    val mCouponSerialNo: Long = 0,

    @SerializedName("CouponSerialKey")
    val mCouponSerialKey: String? = null,

    @SerializedName("IsExpired")
    val mIsExpired: Boolean = false,

    @SerializedName("StartDate")
    private val mCouponStartDate: Long = 0,

    @SerializedName("EndDate")
    private val mCouponEndDate: Long = 0,

    @SerializedName("UsedDate")
    val mUsedDate: Long = 0,
) : NPGBaseCouponDetail() {
    /**
     * Scales EndDate by 1000, so a stored 5 returns 5000.
     */
    override fun getCouponEndDate() = mCouponEndDate*1000

    /**
     * A missing serial key yields an empty string instead of null.
     */
    override fun getSerialKey() = mCouponSerialKey ?: ""
}
