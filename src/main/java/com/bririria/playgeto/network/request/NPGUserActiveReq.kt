/*
 * Gson request body reporting the login channel code and access token, the app UUID, and the
 * device OS code, OS version and model.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGUserActiveReq(
    /* 채널 */
    @SerializedName("ChannelCode")
    val channelCode: String,
    @SerializedName("ChannelAccessToken")
    val channelAccessToken: String,
    /* 앱 */
    @SerializedName("UUID")
    val uuid: String,
    /* 디바이스 */
    @SerializedName("OsCode")
    val osCode: String,
    @SerializedName("OsVersion")
    val osVersion: String,
    @SerializedName("Model")
    val model: String,
)
