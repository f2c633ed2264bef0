/*
 * Base for paged coupon inventory responses: Gson fills the page index and next-page flag, and
 * subclasses expose the item list.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

abstract class NPGCommonInvenCouponListRes : NPGAPIResult() {
    @SerializedName("PageIdx")
    var mPageIdx = 0

    @SerializedName("IsNext")
    var mIsNext = false

    abstract fun getCouponList(): List<NPGCommonInvenCouponItem>?
}
