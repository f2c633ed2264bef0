package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/* 카카오 자동결제 > 상태 Req */
data class NPGKakaoAutoPayChargeStatusReq(
    @SerializedName("ShopSeq") val shopSeq: Int,
    @SerializedName("ShopUserId") val shopUserId: String,
    @SerializedName("ShopUserSeq") val shopUserSeq: Int,
    @SerializedName("IsAutoPayChargeUse") val isAutoPayChargeUse: Boolean,
)
