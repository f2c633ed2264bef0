/*
 * Gson request body with a channel code, id and email; all three are nullable, and Gson leaves
 * null fields out of the JSON by default.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGUserWithdrawReq (
    @SerializedName("ChannelCode")
    val mChannelCode:String?,

    @SerializedName("ChannelId")
    val mChannelId:String?,

    @SerializedName("ChannelEmail")
    val mChannelEmail:String?
)
