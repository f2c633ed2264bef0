/*
 * Holds a Gson-mapped payment-target lookup reply, extending NPGAPIResult: whether a target
 * exists, its transaction id, shop and shop-user details, and a Goods entry that may be null.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGInquirePaymentTargetRes(
    @SerializedName("Exists") val exists: Boolean,
    @SerializedName("TransactionId") val transactionId: String,
    @SerializedName("ShopSeq") val shopSeq: Int,
    @SerializedName("ShopName") val shopName: String,
    @SerializedName("ShopAddress") val shopAddress: String,
    @SerializedName("ShopUserSeq") val shopUserSeq: Int,
    @SerializedName("ShopUserId") val shopUserId: String,
    @SerializedName("Goods") val info: NPGShopProductInfoRes?
): NPGAPIResult()
