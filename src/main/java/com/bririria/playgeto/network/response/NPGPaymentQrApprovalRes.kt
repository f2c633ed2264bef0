package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/*------------------------------------------------------------------------
    PC매장 QR 결제승인 응답 데이터
------------------------------------------------------------------------*/
data class NPGPaymentQrApprovalRes(
    @SerializedName("MobilePay")
    val mobilePay: MobilePay
): NPGAPIResult() {
}
