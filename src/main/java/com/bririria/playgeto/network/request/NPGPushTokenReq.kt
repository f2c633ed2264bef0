/*
 * Gson request body that sends one push token string under the PushToken key.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPushTokenReq(
    @SerializedName("PushToken")
    val mPushToken: String
)
