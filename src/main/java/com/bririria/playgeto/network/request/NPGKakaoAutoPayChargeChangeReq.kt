package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/* 카카오 자동결제 > 정기 충전내역 변경 Req */
data class  NPGKakaoAutoPayChargeChangeReq(
    @SerializedName("AutoChargeId") val autoChargeId: String,
    @SerializedName("ShopSeq") val shopSeq: Int,
    @SerializedName("ShopUserId") val shopUserId: String,
    @SerializedName("ShopUserSeq") val shopUserSeq: Int,
    @SerializedName("ProductSeq") val productSeq: Int,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("ProductPrice") val productPrice: Int,
    @SerializedName("ProductChargeMinute") val productChargeMinute: Int,
)
