/*
 * Sign-in result with shop, seat and account identity. The login time is exposed only through a
 * getter that multiplies it.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopUserSignInRes(
    @SerializedName("ShopSeq") val mShopSeq: Int,
    @SerializedName("ShopName") val mShopName: String,
    @SerializedName("SeatNo") val mSeatNo: Int = 0,
    @SerializedName("ShopAccountId") val mShopUserId: String,
    @SerializedName("LoginDate") private val mLoginDate: Long,
) : NPGAPIResult() {

    val loginDate: Long
        get() {
            // Multiplies by 1000 the same way as registerDate, so a raw 60 is read as 60000.
            return mLoginDate * 1000
        }
}
