/*
 * Gson request body carrying one flag for daily-accumulation third-party consent.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGRenvaViaServiceAgreeDailyReq(
    @SerializedName("IsRenvaViaDailyAccumulateThirdPartyAgree")
    val agree: Boolean
)
