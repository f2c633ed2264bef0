package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

//액세스 토큰 재발급 Request
data class NPGAccessTokenRefreshRequest(
    @SerializedName("RefreshToken")
    val mRefreshToken: String,  //리프레시 토큰
    @SerializedName("ChannelCode")
    val mChannelCode: String, //채널 코드
    @SerializedName("ChannelAccessToken")
    val mChannelAccessToken: String // 채널 액세스 토큰
)
