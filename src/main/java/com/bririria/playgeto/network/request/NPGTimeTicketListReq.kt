package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 이용권 리스트 요청 모델
 */
data class NPGTimeTicketListReq(
    @SerializedName("PageIdx")
    val mPageIdx: Int,
    @SerializedName("TimeTicketStatus")
    val mTimeTicketStatus: String,
    @SerializedName("PageSize")
    val mPageSize: Int = 20
)
