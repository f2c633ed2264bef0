/*
 * Represents one coupon row from an inventory list reply, bound by Gson names, and serves it
 * through NPGCommonInvenCouponItem's getters; some fields are mutable vars, while several private
 * ones are exposed by those getters.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGInvenCouponItem(
    @SerializedName("CouponInvenNo") var mCouponInvenNo: Long = 0,
    @SerializedName("PromotionNo") private val mPromotionNo: Long = 0,
    @SerializedName("PromotionType") var mPromotionType: String? = null,
    @SerializedName("Title") private val mTitle: String? = null,
    @SerializedName("CompanyName") private val mCompanyName: String? = null,
    @SerializedName("CouponStartDate") val couponStartDate: Long = 0,
    @SerializedName("CouponEndDate") private val mCouponEndDate: Long = 0,
    @SerializedName("ThumbnailImageUrl") var mThumbnailImageUrl: String? = null,
    @SerializedName("IsExpired") var mIsExpired: Boolean = false,
    @SerializedName("GroupCouponInvenNo") var mGroupCouponInvenNo: Long = 0,
    @SerializedName("IsGroupOpened") var mIsGroupOpened: Boolean = false,
) : NPGCommonInvenCouponItem {
    override fun getCouponInvenNo() = mCouponInvenNo
    /**
     * Returns CouponEndDate times 1000, so a stored 7 gives 7000, the same scaling as the detail
     * reply.
     */
    override fun getCouponEndDate() = mCouponEndDate*1000

    /**
     * The coupon's description is its company name, which may be null.
     */
    override fun getDescription() = mCompanyName
    override fun getThumbnailImageUrl() = mThumbnailImageUrl
    override fun getTitle() = mTitle
    override fun isExpired() = mIsExpired
    /**
     * A coupon counts as grouped only when GroupCouponInvenNo is positive; zero or any negative
     * number means not grouped.
     */
    fun isGroup() = (mGroupCouponInvenNo > 0)
}
