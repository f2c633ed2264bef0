/*
 * Gson response model for the third-party consent status, with both consent flags, their agreement
 * dates, and gender and birth fields, on top of NPGAPIResult.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName
import com.bririria.playgeto.network.response.NPGAPIResult

data class NPGRenvaViaServiceAgreeRes(
    @SerializedName("IsRenvaViaDailyAccumulateThirdPartyAgree")
    val agreeDaily: Boolean,
    @SerializedName("IsRenvaViaPayReturnThirdPartyAgree")
    val agreeSpendReceive: Boolean,
    @SerializedName("RenvaViaDailyAccumulateThirdPartyAgreeDate")
    val agreeDateDaily: String,
    @SerializedName("RenvaViaPayReturnThirdPartyAgreeDate")
    val agreeDateSpendReceive: String,
    @SerializedName("GenderName")
    val genderName: String,
    @SerializedName("BirthDt")
    val birth: String
) : NPGAPIResult()
