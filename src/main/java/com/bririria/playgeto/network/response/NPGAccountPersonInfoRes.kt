/*
 * Gson maps the user and guardian privacy info and two boolean flags into this read-only result.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, Gson may skip this constructor, leaving absent booleans false.
 */
data class NPGAccountPersonInfoRes(
    @SerializedName("UserPrivacyInfo")
    val userPrivacyInfo: NPGPrivacyInfo?,

    @SerializedName("GuardianPrivacyInfo")
    val guardianPrivacyInfo: NPGPrivacyInfo?,

    @SerializedName("IsUnder14Years")
    val isUnder14Years: Boolean,

    @SerializedName("IsSelfAuthRenewal")
    val isSelfAuthRenewal: Boolean
) : NPGAPIResult()
