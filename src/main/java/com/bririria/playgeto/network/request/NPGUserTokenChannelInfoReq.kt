/*
 * Gson request body that carries a channel access token under the JSON key ChannelAccessToken.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGUserTokenChannelInfoReq (
    @SerializedName("ChannelAccessToken")
    val mChannelAccessToken:String?
)
