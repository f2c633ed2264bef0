/*
 * Gson request with a single Long field serialized under the JSON key OrderSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPaymentHistoryOrderSeqReq(
    @SerializedName("OrderSeq")
    val orderSeq: Long
)
