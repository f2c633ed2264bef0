/*
 * Gson request body carrying shop, shop user, product type and action type under the JSON keys
 * named by SerializedName.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGIsAbleEpayReq(
    @SerializedName("ShopSeq") val shopSeq: Int,
    @SerializedName("ShopUserId") val shopUserId: String,
    @SerializedName("ProductType") val productType: Int,
    @SerializedName("ActionType") val actionType: Int,
)
