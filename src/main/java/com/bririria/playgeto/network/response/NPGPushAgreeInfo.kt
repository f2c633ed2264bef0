package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

// PUSH 매장별 수신 동의 정보
data class NPGPushAgreeInfo(
    @SerializedName("IsNewsLetterAgree")
    var mIsNewsLetterAgree: Boolean = false,
    @SerializedName("IsNightPushAgree")
    var mIsNightPushAgree: Boolean = false,
    @SerializedName("IsRemainTimePushAgree")
    var mIsRemainTimePushAgree: Boolean = false,
//                            매장별 PUSH 수신동의 목록
    @SerializedName("ShopPushAgree")
    var mShopPushAgree: List<NPGShopPushAgree>? = null
)
