/*
 * Holds one shop's sequence, name, address, a PC notification flag and its list of accounts, on
 * top of the shared result type.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopUserEasyPinRes(
    @SerializedName("ShopSeq") val mShopSeq: Int = 0,
    @SerializedName("ShopName") val mShopName: String? = null,
    @SerializedName("Address") val mAddress: String? = null,
    @SerializedName("IsNotiProceedOnPC") val mIsNotiProceedOnPC: Boolean = false,
    @SerializedName("ShopAccountList") val mShopAccountList: List<NPGShopUserEasyPinAccountItem>? = null,
) : NPGAPIResult()
