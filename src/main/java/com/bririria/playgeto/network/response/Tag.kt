/*
 * Holds one tag from a JSON response, with Gson mapping each field from its capitalized key.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("TagName") val tagName: String,
    @SerializedName("TagSeq") val tagSeq: Int,
    @SerializedName("TagDesc") val tagDesc: String,
    @SerializedName("TagSelectCount") val tagSelectCount: Int,
)
