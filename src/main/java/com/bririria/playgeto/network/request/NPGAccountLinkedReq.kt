/*
 * Carries a channel code, channel id and channel email, serialized by Gson under PascalCase JSON
 * keys.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGAccountLinkedReq(
    @SerializedName("ChannelCode")
    val mChannelCode: String, //채널코드
    @SerializedName("ChannelId")
    val mChannelId: String, // 채널 id
    @SerializedName("ChannelEmail")
    val mChannelEmail: String // 채널 이메일 id
)
