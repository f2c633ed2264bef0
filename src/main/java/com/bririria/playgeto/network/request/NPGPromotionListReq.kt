/*
 * Gson request body for a promotion page that pages by index rather than by last row, 20 per page
 * by default.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPromotionListReq(
    @SerializedName("PageIdx")
    val mPageIdx: Int,
    @SerializedName("PageType")
    val mPageType: String,
    @SerializedName("PageSize")
    val mPageSize: Int = 20
)
