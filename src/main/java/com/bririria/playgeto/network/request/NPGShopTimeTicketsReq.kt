package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 시간권 리스트 보기
 */
data class NPGShopTimeTicketsReq(
    @SerializedName("ShopSeq")
    val shopSeq: Int,

    @SerializedName("ShopUserId")
    val shopUserId: String,

    @SerializedName("ShopUserSeq")
    val shopUserSeq: Int
)
