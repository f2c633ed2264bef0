package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 매장 태그 보기
 */
data class NPGShopTagGetReq(
    @SerializedName("ShopSeq")
    val mShopSeq: Int
)
