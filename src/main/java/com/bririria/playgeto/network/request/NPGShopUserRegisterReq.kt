package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * 매장 사용자 등록
 */
data class NPGShopUserRegisterReq(
    @SerializedName("PinCode")
    val mPinCode: String?,

    @SerializedName("ShopSeq")
    val mShopSeq: Int,

    @SerializedName("ShopAccountId")
    val mShopUserId: String,

    @SerializedName("ShopAccountPassword")
    val mShopUserPassword: String,

    @SerializedName("ThirdPartyAgree")
    val mThirdPartyAgree: Boolean,

    @SerializedName("ShopNewsLetterAgree")
    val mShopNewsLetterAgree: Boolean,

    @SerializedName("ShopNightAgree")
    val mShopNightAgree: Boolean
)
