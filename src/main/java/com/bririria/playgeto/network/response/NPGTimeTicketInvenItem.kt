/*
 * Gson maps one time-ticket entry of an inventory list into NPGTimeTicketInvenItem, which adapts
 * it to the NPGCommonInvenCouponItem interface. The interface getters map fields across: the
 * inventory sequence becomes the coupon number, the promotion name the title and the client
 * company the description. The end date is scaled by 1000. Whether the item counts as expired
 * depends on the status code alone.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGTimeTicketInvenItem internal constructor(
        @SerializedName("Id") val mId: Long = 0,
        @SerializedName("TimeTicketInvenSeq") private val mTimeTicketInvenSeq: Long = 0,
        @SerializedName("ClientCompany") private val mClientCompany: String? = null,
        @SerializedName("PromotionName") private val mPromotionName: String? = null,
        @SerializedName("TimeTicketStartDate") private val mTimeTicketStartDate: Long = 0,
        @SerializedName("TimeTicketEndDate") private val mTimeTicketEndDate: Long = 0,
        @SerializedName("ThumbnailImageUrl") private val mThumbnailImageUrl: String? = null,
        @SerializedName("TimeTicketStatus") val mTimeTicketStatus: String? = null,
) : NPGCommonInvenCouponItem {

    /**
     * Not one of the interface overrides, but scaled by 1000 the same way as getCouponEndDate.
     */
    val couponStartDate: Long
        get() = mTimeTicketStartDate * 1000

    override fun getCouponInvenNo(): Long = mTimeTicketInvenSeq

    override fun getTitle(): String? = mPromotionName

    override fun getDescription(): String? = mClientCompany

    override fun getThumbnailImageUrl(): String? = mThumbnailImageUrl

    override fun getCouponEndDate(): Long = mTimeTicketEndDate * 1000

    /**
     * Compares against TIS004 ignoring case, so tis004 also matches. A null status returns false
     * rather than throwing.
     */
    override fun isExpired(): Boolean {
        return "TIS004".equals(mTimeTicketStatus, ignoreCase = true)
    }

    override fun toString(): String {
        return "NPGTimeTicketInvenItem{" +
                "mId=" + mId +
                ", mTimeTicketInvenSeq=" + mTimeTicketInvenSeq +
                ", mClientCompany='" + mClientCompany + '\''.toString() +
                ", mPromotionName='" + mPromotionName + '\''.toString() +
                ", mTimeTicketStartDate=" + mTimeTicketStartDate +
                ", mTimeTicketEndDate=" + mTimeTicketEndDate +
                ", mThumbnailImageUrl='" + mThumbnailImageUrl + '\''.toString() +
                ", mTimeTicketStatus='" + mTimeTicketStatus + '\''.toString() +
                '}'.toString()
    }
}
