package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 상품 결제 승인 요청
 */
data class NPGPaymentApprovalReq (
    @SerializedName("ShopSeq") val shopSeq: Int,
    @SerializedName("ShopUserSeq") val shopUserSeq: Int,
    @SerializedName("ShopUserId") val shopUserId: String,
    @SerializedName("ProductSeq") val productSeq: Int,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("ProductType") val productType: Int,
    @SerializedName("ActionType") val actionType: Int,
    @SerializedName("Price") val price: Int,
    @SerializedName("AddMinutes") val minutes: Int
)
