/*
 * Wraps the inventory coupon list reply; getCouponList returns the parsed list, which can be null.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGInvenCouponListRes(
    @SerializedName("CouponInvenList")
    var mCouponList: List<NPGInvenCouponItem>? = null
) : NPGCommonInvenCouponListRes() {
    override fun getCouponList() = mCouponList
}
