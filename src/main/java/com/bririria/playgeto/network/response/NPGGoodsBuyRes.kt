/*
 * Both fields default to null, so any absent key leaves its field null; BuyDate stays a string.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGGoodsBuyRes(
    @SerializedName("BuyDate")
    val mBuyDate: String? = null,

    @SerializedName("GoodsName")
    val mGoodsName: String? = null,
) : NPGAPIResult()
