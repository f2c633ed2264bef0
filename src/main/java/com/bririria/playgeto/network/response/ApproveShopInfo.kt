/*
 * Gson response model that pairs a shop's sequence number with its name.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class ApproveShopInfo (
    @SerializedName("ShopSeq") val shopSeq:Int,
    @SerializedName("ShopName") val shopName:String
)
