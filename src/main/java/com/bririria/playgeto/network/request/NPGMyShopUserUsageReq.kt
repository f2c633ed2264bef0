/*
 * Gson request for one shop user, where userSeq and userId serialize as ShopUserSeq and
 * ShopUserId.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGMyShopUserUsageReq(
    @SerializedName("ShopSeq") val shopSeq: Int,
    @SerializedName("ShopUserSeq") val userSeq: Int,
    @SerializedName("ShopUserId") val userId: String
)
