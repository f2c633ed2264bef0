package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/****************************************************************************
 * @brief 토큰 채널정보 응답정보
 * @note 토큰 채널정보 조회 응답 정보
 ****************************************************************************/
data class NPGUserTokenChannelInfoRes(
    @SerializedName("ChannelId"   ) val mChannelId   : String ?  = null, // 채널에 대한 고유 ID
    @SerializedName("ChannelCode" ) val mChannelCode : String ?  = null, // 채널코드
    @SerializedName("ChannelEmail") val mChannelEmail: String ?  = null  // 채널 이메일
) : NPGAPIResult()
