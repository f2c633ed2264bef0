package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/****************************************************************************
 * @brief 회원가입 및 로그인 결과
 * @note 회원가입 및 로그인 했을 때의 응답 결과
 ****************************************************************************/
data class NPGUserSignResponse(
    @SerializedName("AccessToken"   ) val mAccessToken    : String,
    @SerializedName("ExpireTime"    ) val mExpireTime     : Long = 0,
    @SerializedName("RefreshToken"  ) val mRefreshToken   : String,
    @SerializedName("UserSecretKey" ) val mUserSecretKey  : String,
    @SerializedName("PushAgree"     ) val mPushAgreeInfo  : NPGPushAgreeInfo,
    @SerializedName("UserName"      ) val mUserName       : String? = null,
    @SerializedName("AccountId"     ) val mAccountId      : String,
    @SerializedName("UserNo"        ) val mUserNo         : Long = 0,
    @SerializedName("ChannelCode"   ) val mChannelCode    : String,
    @SerializedName("ChannelCodeName") val mChannelCodeName: String,
    @SerializedName("UserGrade"     ) val mUserGrade      : String,
    @SerializedName("ReferralInfo"  ) val mReferralInfo   : NPGReferralInfoRes? = null
) : NPGAPIResult()
