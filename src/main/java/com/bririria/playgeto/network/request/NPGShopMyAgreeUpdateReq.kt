package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 매장 마케팅 수신 동의 여부 수정
 */
data class NPGShopMyAgreeUpdateReq(
    @SerializedName("UserShopSeq")
    val mShopSeq: Int,

    @SerializedName("IsShopNewsLetterAgree")
    val mIsShopNewsLetterAgree: Boolean,

    @SerializedName("IsShopNightPushAgree")
    val mIsShopNightPushAgree: Boolean
)
