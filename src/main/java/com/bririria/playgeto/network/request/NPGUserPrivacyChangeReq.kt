/*
 * Gson request body pairing an under-14 flag with nested privacy info under capitalized JSON keys.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGUserPrivacyChangeReq(
    @SerializedName("IsUnder14Years")
    val isUnder14Years: Boolean,
    @SerializedName("PrivacyInfo")
    val privacyInfo: NPGPrivacyInfoReq
)
