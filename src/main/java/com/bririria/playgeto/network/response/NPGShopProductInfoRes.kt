/*
 * Gson-mapped shop product whose JSON keys differ from its property names, e.g. GoodsSeq fills
 * productSeq and AddMinutes fills minutes.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopProductInfoRes(
    @SerializedName("GoodsSeq")
    val productSeq: Int,
    @SerializedName("GoodsName")
    val productName: String,
    @SerializedName("ProductType")
    val productType: Int,
    @SerializedName("Price")
    val price: Int,
    @SerializedName("AddMinutes")
    val minutes: Int
)
