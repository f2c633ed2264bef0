/*
 * Gson reads the "TimeTicketInvenList" array into a private list, which the shared coupon-list
 * accessor exposes to callers.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGTimeTicketListRes(
    @SerializedName("TimeTicketInvenList")
    private val mTimeTicketList: List<NPGTimeTicketInvenItem>? = null
) : NPGCommonInvenCouponListRes() {

    /**
     * Yields null when the key is absent; the item type must subtype the common coupon item for
     * this return to compile.
     */
    override fun getCouponList(): List<NPGCommonInvenCouponItem>? = mTimeTicketList
}
