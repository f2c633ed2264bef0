package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 인기 상품 보기(판매량)
 */
data class NPGShopPopularSalesReq(
    @SerializedName("ShopSeq")
    val shopSeq: Int,

    @SerializedName("ShopUserId")
    val shopUserId: String
)
