/*
 * Gson request body for an existence check by channel code, channel id and channel email.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGUserExistReq(
    @SerializedName("ChannelCode")
    val mChannelCode: String?,
    @SerializedName("ChannelId")
    val mChannelId: String?,
    @SerializedName("ChannelEmail")
    val mChannelEmail: String?
)
