/*
 * Carries one TimeTicketInvenSeq, the same body shape as the delete request.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGTimeTicketDetailReq(
    @SerializedName("TimeTicketInvenSeq")
    val mTimeTicketInvenSeq: Long
)
