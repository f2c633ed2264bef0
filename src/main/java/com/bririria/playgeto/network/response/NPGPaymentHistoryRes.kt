package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/*------------------------------------------------------------------------
    PC매장 결제 내역 응답
------------------------------------------------------------------------*/
data class NPGPaymentHistoryRes(
    @SerializedName("IsNext")
    val isNext: Boolean,
    @SerializedName("PageIdx")
    val pageIdx: Int,
    @SerializedName("Approves")
    val approves: List<Approve>
): NPGAPIResult() {
}
