package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 매장 계정 이용 기록 조회 (기간, 페이지 단위)
 */
data class NPGShopMyLogReq(
    @SerializedName("ShopAccountSeq")
    val mShopAccountSeq: Int,

    @SerializedName("StartDate")
    val mStartDate: Long,

    @SerializedName("EndDate")
    val mEndDate: Long,

    @SerializedName("PageIdx")
    val mPageIdx: Long,

    @SerializedName("PageSize")
    val mPageSize: Int = 20
)
