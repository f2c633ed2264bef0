/*
 * Gson request body for a user sign request: device and channel identity, optional consent flags,
 * user and guardian privacy info, and a shop password.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGUserSignRequest @JvmOverloads constructor(
    @SerializedName("UUID")
    var uuid: String,
    @SerializedName("ChannelCode")
    var channelCode: String,
    @SerializedName("ChannelAccessToken")
    var channelAccessToken: String?,
    @SerializedName("OsCode")
    var osCode: String,
    @SerializedName("OsVersion")
    var osVersion: String,
    @SerializedName("Model")
    var model: String,
    @SerializedName("IsNewsLetterAgree")
    var isNewsLetterAgree: Boolean? = null,
    @SerializedName("IsNightPushAgree")
    var isNightPushAgree: Boolean? = null,
    @SerializedName("IsLocationAgree")
    var isLocationAgree: Boolean? = null,
    @SerializedName("IsTdiPersonInfoAgree")
    var isTdiPersonInfoAgree: Boolean? = null,
    @SerializedName("IsUnder14Years")
    val isUnder14Years: Boolean? = null,
    @SerializedName("IsChildLocationServiceAgree")
    var IsChildLocationServiceAgree: Boolean? = null,
    @SerializedName("UserPrivacyInfo")
    var userPrivacyInfo: NPGPrivacyInfoReq? = null,
    @SerializedName("GuardianPrivacyInfo")
    var guardianPrivacyInfo: NPGPrivacyInfoReq? = null,
    @SerializedName("ShopPassword")
    var shopPassword: String? = null
)
