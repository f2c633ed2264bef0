/*
 * Exposes the "UserGrade" string, which may be null, with shared result fields.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGUserPrivacyChangeRes(
    @SerializedName("UserGrade")
    val userGrade: String?
) : NPGAPIResult()
