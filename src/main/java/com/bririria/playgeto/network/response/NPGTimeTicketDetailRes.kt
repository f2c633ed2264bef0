/*
 * Gson maps a time ticket's detail reply into NPGTimeTicketDetailRes, which adds the serial key,
 * promotion, client, image, contents, notice, status, shop, use time and point fields to the base
 * NPGAPIResult. The three date fields stay private in their raw form. They are read only through
 * getters that multiply them by 1000, so callers never handle the unscaled value. toString is the
 * one place that shows the raw dates, together with the inherited code.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGTimeTicketDetailRes(
        @SerializedName("TimeTicketInvenSeq") val mTimeTicketInvenSeq: Long = 0,
        @SerializedName("TimeTicketSerialKey") val mTimeTicketSerialKey: String,
        @SerializedName("PromotionName") val mPromotionName: String? = null,
        @SerializedName("ClientCompany") val mClientCompany: String? = null,
        @SerializedName("TimeTicketStartDate") private val mTimeTicketStartDate: Long = 0,
        @SerializedName("TimeTicketEndDate") private val mTimeTicketEndDate: Long = 0,
        @SerializedName("DetailImageUrl") val mDetailImageUrl: String,
        @SerializedName("DetailContents") val mDetailContents: String,
        @SerializedName("DetailNotice") val mDetailNotice: String,
        @SerializedName("TimeTicketStatus") val mTimeTicketStatus: String,
        @SerializedName("TimeTicketTime") val mTimeTicketTime: Int = 0,
        @SerializedName("ShopName")
        val mShopName: String,
        @SerializedName("TimeTicketUseDate") private val mTimeTicketUseDate: Long = 0,
        @SerializedName("Point") val mPoint: Long = 0,
) : NPGAPIResult() {

    /**
     * Each read computes the value again rather than storing it. For example, a raw 1234 gives
     * 1234000, and a missing field that keeps its default of 0 gives 0.
     */
    val timeTicketStartDate: Long
        get() = mTimeTicketStartDate * 1000

    val timeTicketEndDate: Long
        get() = mTimeTicketEndDate * 1000

    val timeTicketUseDate: Long
        get() = mTimeTicketUseDate * 1000

    /**
     * Prints the raw, unscaled date fields rather than the scaled getters, so the logged dates are
     * 1000 times smaller than what callers see. The code comes from the parent NPGAPIResult.
     */
    override fun toString(): String {
        return "NPGTimeTicketDetailRes{" +
                "mTimeTicketInvenSeq=" + mTimeTicketInvenSeq +
                ", mTimeTicketSerialKey='" + mTimeTicketSerialKey + '\''.toString() +
                ", mPromotionName='" + mPromotionName + '\''.toString() +
                ", mClientCompany='" + mClientCompany + '\''.toString() +
                ", mTimeTicketStartDate=" + mTimeTicketStartDate +
                ", mTimeTicketEndDate=" + mTimeTicketEndDate +
                ", mDetailImageUrl='" + mDetailImageUrl + '\''.toString() +
                ", mDetailContents='" + mDetailContents + '\''.toString() +
                ", mDetailNotice='" + mDetailNotice + '\''.toString() +
                ", mTimeTicketStatus='" + mTimeTicketStatus + '\''.toString() +
                ", mTimeTicketTime=" + mTimeTicketTime +
                ", mShopName='" + mShopName + '\''.toString() +
                ", mTimeTicketUseDate=" + mTimeTicketUseDate + '\''.toString() +
                ", mPoint=" + mPoint +
                ", code=" + code +
                '}'.toString()
    }
}
