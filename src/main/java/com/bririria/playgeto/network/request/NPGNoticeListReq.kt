/*
 * Gson paging request where only the page index is required and page size defaults to 20.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGNoticeListReq(
    @SerializedName("PageIdx") val mPageIdx: Int,
    @SerializedName("PageSize") val mPageSize: Int = 20
)
