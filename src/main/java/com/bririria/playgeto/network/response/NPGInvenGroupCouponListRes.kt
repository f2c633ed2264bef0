/*
 * Gson fills one page of group coupons: paging fields, a sign image URL and
 * NPGInvenGroupCouponItem entries, atop the NPGAPIResult fields.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

class NPGInvenGroupCouponListRes (
    @SerializedName("PageIdx")
    var mPageIdx: Int = 0,
    @SerializedName("IsNext")
    var mIsNext: Boolean = false,
    @SerializedName("GroupSignImageUrl")
    var mGroupSignImageUrl: String? = null,
    @SerializedName("MemberCouponList")
    var mMemberCouponList : List<NPGInvenGroupCouponItem>? = null
) : NPGAPIResult() {

}
