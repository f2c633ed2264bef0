/*
 * Shared base for coupon detail responses: Gson fills the promotion and display fields below,
 * while each subclass supplies its own serial key and end date.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

abstract class NPGBaseCouponDetail : NPGAPIResult() {
    /**
     * Stays zero until Gson sets it from the response.
     */
    @SerializedName("PromotionNo")
    var mPromotionNo = 0

    @SerializedName("PromotionType")
    var mPromotionType: String? = null

    @SerializedName("Title")
    var mTitle: String? = null

    @SerializedName("CompanyName")
    var mCompanyName: String? = null

    @SerializedName("DetailImageUrl")
    var mDetailImageUrl: String? = null

    @SerializedName("DetailContents")
    var mDetailContents: String? = null

    abstract fun getSerialKey(): String

    abstract fun getCouponEndDate(): Long
}
