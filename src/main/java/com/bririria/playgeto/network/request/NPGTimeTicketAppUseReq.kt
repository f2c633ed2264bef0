/*
 * Gson request body naming a time ticket serial key, shop sequence and shop account.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * UseChannelCode falls back to its fixed default when callers omit it.
 */
data class NPGTimeTicketAppUseReq(
    @SerializedName("TimeTicketSerialKey")
    val mTimeTicketSerialKey: String,
    @SerializedName("ShopSeq")
    val mShopSeq: Int,
    @SerializedName("ShopAccountId")
    val mShopAccountId: String,
    @SerializedName("UseChannelCode")
    val mUseChannelCode: String = "TUC001"
)
