/*
 * Maps a channel code and a nullable channel access token to the JSON keys ChannelCode and
 * ChannelAccessToken.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGChangeAccountReq(
  @SerializedName("ChannelCode") val channelCode: String,
  @SerializedName("ChannelAccessToken") val channelAccessToken: String?
)
