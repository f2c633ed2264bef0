/*
 * Gson request body pairing an integer shop number with a shop user id string; neither may be
 * null.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopAutoPayTimeTicketsReq (
    @SerializedName("ShopSeq")
    val shopSeq: Int,
    @SerializedName("ShopUserId")
    val shopUserId: String

)
