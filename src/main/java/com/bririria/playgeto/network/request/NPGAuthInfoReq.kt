package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * Each token is sent with its own expiry field, and all five values are required and non-null.
 */
data class NPGAuthInfoReq(
    @SerializedName("ChannelCode")
    val mChannelCode: String, // 채널 코드
    @SerializedName("AccessToken")
    val mAccessToken: String,  // 액세스 토큰
    @SerializedName("ExpiresIn")
    val mExpiresIn: Long,  // 액세스토큰 만료시간
    @SerializedName("RefreshToken")
    val mRefreshToken: String, // 리프레시 토큰
    @SerializedName("RefreshTokenExpiresIn")
    val mRefreshTokenExpiresIn: Long, // 리프레시 토큰 만료시간

    )
