/*
 * Gson request body carrying one flag for pay-return third-party consent.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGRenvaViaServiceAgreeSpendReceiveReq(
    @SerializedName("IsRenvaViaPayReturnThirdPartyAgree")
    val agree: Boolean
)
