/*
 * Gson request body with a PIN code, a shop account id and password, and a shop number; the three
 * strings may be null, while ShopSeq is a required Int.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopAccountRevalidateReq (
    @SerializedName("PinCode")
    val mPinCode: String?,
    @SerializedName("ShopAccountId")
    val mShopAccountId: String?,
    @SerializedName("ShopAccountPassword")
    val mShopAccountPassword: String?,
    @SerializedName("ShopSeq")
    val mShopSeq: Int
)
