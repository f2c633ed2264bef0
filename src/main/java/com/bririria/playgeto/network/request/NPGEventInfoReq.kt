/*
 * Holds a single Long value that Gson serializes under the key EventSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGEventInfoReq(
    @SerializedName("EventSeq") val eventSeq: Long
)
