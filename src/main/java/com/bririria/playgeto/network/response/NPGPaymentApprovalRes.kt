package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/*------------------------------------------------------------------------
    PC매장 결제승인
------------------------------------------------------------------------*/
data class NPGPaymentApprovalRes(
    @SerializedName("MobilePay")
    val mobilePay: MobilePay
): NPGAPIResult() {
}
