/*
 * Gson request body whose one field is named mShopUserSeq in Kotlin but is sent as ShopAccountSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopAccountDisconnectReq (
    @SerializedName("ShopAccountSeq")
    var mShopUserSeq: Int
)
