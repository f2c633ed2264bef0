package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/****************************************************************************
 * @brief 사용자 조회 응답정보
 * @note 사용자 조회 응답 정보
 ****************************************************************************/
data class NPGUserTDIAgreeInfoRes(
    @SerializedName("PrivateAgree") var mPrivateAgree: Boolean = false,  // 민감정보 활용동의
    @SerializedName("GenderName"  ) var mGenderName  : String ?  = null, // 성별명
    @SerializedName("BirthDt"     ) var mBirthDt     : String ?  = null  // 생년월일
) : NPGAPIResult()
