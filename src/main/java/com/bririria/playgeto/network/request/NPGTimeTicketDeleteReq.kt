/*
 * Identifies one inventory time ticket by its TimeTicketInvenSeq, serialized through Gson.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGTimeTicketDeleteReq(
    @SerializedName("TimeTicketInvenSeq")
    val mTimeTicketInvenSeq: Long
)
