/*
 * Gson request body that sends one referral code string under the ReferralCode key.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGRegistReferralReq(
    @SerializedName("ReferralCode") val referralCode: String
)
