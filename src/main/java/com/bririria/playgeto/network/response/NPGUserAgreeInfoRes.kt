/*
 * Carries the user's consent flags plus gender name and birth date, mapped by Gson from PascalCase
 * JSON keys, on top of the shared API result fields.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * These fields are non-null with no defaults, yet Gson fills them reflectively, so a missing key
 * can still leave a String null.
 */
data class NPGUserAgreeInfoRes(
    @SerializedName("IsNewsLetterAgree")
    val isNewsLetterAgree: Boolean,
    @SerializedName("IsNightPushAgree")
    val isNightPushAgree: Boolean,
    @SerializedName("IsLoactionAgree")
    val isLoactionAgree: Boolean,
    @SerializedName("Is14YearsOldAgree")
    val is14YearsOldAgree: Boolean,
    @SerializedName("IsServiceUsingAgree")
    val isServiceUsingAgree: Boolean,
    @SerializedName("IsPersonInfoAgree")
    val isPersonInfoAgree: Boolean,
    @SerializedName("IsTdiPersonInfoAgree")
    val isTdiPersonInfoAgree: Boolean,
    @SerializedName("GenderName")
    val genderName: String,
    @SerializedName("BirthDt")
    val birthDt: String
) : NPGAPIResult()
