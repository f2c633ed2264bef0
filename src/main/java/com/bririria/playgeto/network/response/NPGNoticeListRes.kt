/*
 * Gson maps one page of notice results into this response type.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * mIsNext tells whether a page follows mPageIdx; mNoticeList defaults to null.
 */
data class NPGNoticeListRes(
    @SerializedName("PageIdx") val mPageIdx: Int = 0,
    @SerializedName("IsNext") val mIsNext: Boolean = false,
    @SerializedName("NoticeList") val mNoticeList: List<NPGNoticeListItem>? = null
): NPGAPIResult() {

}
