package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 이벤트 상세 보기
 */
data class NPGShopMyEventDetailReq(
    @SerializedName("ShopSeq")
    val mShopSeq: Int,

    @SerializedName("EventNo")
    val mEventNo: Int
)
