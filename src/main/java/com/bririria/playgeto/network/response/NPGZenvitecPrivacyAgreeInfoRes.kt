/*
 * Privacy agreement state for third-party sharing, with the modified date, gender name and birth
 * date kept as raw nullable strings.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGZenvitecPrivacyAgreeInfoRes(
        @SerializedName("ThirdPartyAgree") val thirdPartyAgree: Boolean,
        @SerializedName("ModifiedDate") val modifiedDate: String?,
        @SerializedName("GenderName") val gender: String?,
        @SerializedName("BirthDt") val birthDate: String?
) : NPGAPIResult()
