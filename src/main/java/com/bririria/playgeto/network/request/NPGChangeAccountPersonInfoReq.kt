/*
 * Bundles two privacy-info payloads, one for the user and one for the guardian, both required.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGChangeAccountPersonInfoReq(
    @SerializedName("UserPrivacyInfo")
    val userPrivacyInfo: NPGPrivacyInfoReq,

    @SerializedName("GuardianPrivacyInfo")
    val guardianPrivacyInfo: NPGPrivacyInfoReq
)
