package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 매장 사용자 목록 보기
 */
data class NPGShopUserListReq(
    @SerializedName("ShopSeq")
    val mShopSeq: Int
)
