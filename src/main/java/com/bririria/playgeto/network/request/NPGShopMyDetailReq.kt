package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 매장 상세 조회
 */
data class NPGShopMyDetailReq(
    @SerializedName("ShopSeq")
    val mShopSeq: Int
)
