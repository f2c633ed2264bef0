/*
 * Gson request body that identifies one approval by ShopSeq and the Long ApprovalSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGKakaoAutoPayApproveDetailReq(
    @SerializedName("ShopSeq") val shopSeq: Int,
    @SerializedName("ApprovalSeq") val approvalSeq: Long,
)
