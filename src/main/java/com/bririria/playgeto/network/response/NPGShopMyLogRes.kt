/*
 * One Gson-mapped page of NPGShopMyLogItem rows, with aggregate minute and pay totals and paging
 * fields; mShopAccountLogList is nullable, so callers must handle a missing list.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopMyLogRes(
    @SerializedName("TotalMins")
    val mTotalMins: Int = 0,
    @SerializedName("TotalPay")
    val mTotalPay: Int = 0,
    @SerializedName("TotalCount")
    val mTotalCount: Int = 0,
    @SerializedName("ShopAccountLogList")
    val mShopAccountLogList: List<NPGShopMyLogItem>? = null,
    @SerializedName("PageIdx")
    val mPageIdx: Long = 0,
    @SerializedName("IsNext")
    val mIsNext: Boolean = false
) : NPGAPIResult()
