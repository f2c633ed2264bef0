package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * QR 결제 승인 요청
 */
data class NPGPaymentQrApprovalReq(
    @SerializedName("TransactionId") val transactionId: String
)
