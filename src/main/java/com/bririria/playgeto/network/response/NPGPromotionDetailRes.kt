/*
 * Holds a promotion detail response whose fields Gson fills from the JSON keys named in each
 * SerializedName annotation. It extends NPGBaseCouponDetail and answers that type's end-date and
 * serial-key getters from its own stored fields.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGPromotionDetailRes(
    @SerializedName("NoticeMessage")
    val mNoticeMessage: String? = null,

    @SerializedName("DownloadDay")
    val mDownloadDay: Long = 0,

    @SerializedName("DownloadStartTime")
    val mDownloadStartTime: String? = null,

    @SerializedName("DownloadEndTime")
    val mDownloadEndTime: String? = null,

    @SerializedName("LimitPerPerson")
    val mLimitPerPerson: Int = 0,

    @SerializedName("RemainCount")
    val mRemainCount: Int = 0,

    @SerializedName("PromotionStatus")
    val mPromotionStatus: String? = null,

    @SerializedName("ShareLink")
    val mShareLink: String? = null,

    @SerializedName("SerialKey")
    val mSerialKey: String? = null,

    @SerializedName("CouponStartDate")
    private val mCouponStartDate: Long = 0,

    @SerializedName("CouponEndDate")
    private val mCouponEndDate: Long = 0,

    @SerializedName("GuideInfo")
    val mGuideInfo: String? = null,

    @SerializedName("LandingInfo")
    val mLandingInfo: String? = null
) : NPGBaseCouponDetail() {
    /**
     * The stored value is multiplied by 1000, so 1700000000 becomes 1700000000000, and a stored 0
     * stays 0.
     */
    override fun getCouponEndDate(): Long {
        // seconds to milliseconds
        return mCouponEndDate * 1000L
    }

    override fun getSerialKey(): String {
        // Callers get an empty string instead of null when no serial key is held.
        return mSerialKey ?: ""
    }
}
