/*
 * Gson response model for one auto-charge entry; it combines the shop, the shop user and the
 * product, with the product's price and charge minutes.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class AutoPayProductModel (
    @SerializedName("AutoChargeId") val autoChargeId:String,

    @SerializedName("ShopSeq") val shopSeq:Int,
    @SerializedName("ShopUserId") val shopUserId:String,
    @SerializedName("ShopUserSeq") val shopUserSeq:Int,

    @SerializedName("ProductSeq") val productSeq:Int,
    @SerializedName("ProductName") val productName:String,
    @SerializedName("ProductPrice") val productPrice:Int,
    @SerializedName("ProductChargeMinute") val productChargeMinute:Int
)
