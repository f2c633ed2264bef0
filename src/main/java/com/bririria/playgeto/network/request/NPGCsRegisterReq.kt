/*
 * Carries a title and a body text under the JSON keys CSTitle and CSContents.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGCsRegisterReq(
    @SerializedName("CSTitle") val mCSTitle: String,
    @SerializedName("CSContents") val mCSContents: String
)
