/*
 * Gson request carrying only a TransactionId string under that JSON key.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPaymentConfirmReq(
    @SerializedName("TransactionId") val transactionId: String
)
