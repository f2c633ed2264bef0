/*
 * Gson request body that sends the user's whole set of consent and notification flags in one
 * update.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every flag must be given except the 14-years-old one, which defaults to true when a caller omits
 * it.
 */
class NPGUserAgreeUpdateReq(
    @SerializedName("IsNewsLetterAgree")
    val mIsNewsLetterAgree: Boolean,
    @SerializedName("IsLocationAgree")
    val mIsLocationAgree: Boolean,
    @SerializedName("IsNightPushAgree")
    val mIsNightPushAgree: Boolean,
    @SerializedName("IsAlertRemainTime")
    val mIsAlertRemainTime: Boolean,
    @SerializedName("IsRenvaViaPushAgree")
    val mIsRenvaViaPushAgree: Boolean,
    @SerializedName("IsChildLocationServiceAgree")
    val mIsChildLocationServiceAgree: Boolean,
    @SerializedName("Is14YearsOldAgree")
    val mIs14YearsOldAgree: Boolean = true
)
