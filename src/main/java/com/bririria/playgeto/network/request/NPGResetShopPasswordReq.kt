/*
 * Gson request body for a shop password reset that carries the new password, an under-14 flag and
 * a nested NPGPrivacyInfoReq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGResetShopPasswordReq(
    @SerializedName("NewShopPassword") val newShopPassword: String,
    @SerializedName("IsUnder14Years") val IsUnder14Years: Boolean,
    @SerializedName("PrivacyInfo") val privacyInfo: NPGPrivacyInfoReq
)
