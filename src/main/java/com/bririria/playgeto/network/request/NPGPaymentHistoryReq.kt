/*
 * Gson request with three required fields and no defaults: Int AprvType, Int PageSize and Long
 * LastRowIdx.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPaymentHistoryReq(
    @SerializedName("AprvType")
    val aprvType: Int,
    @SerializedName("PageSize") // 목록 갯수
    val pageSize: Int,
    @SerializedName("LastRowIdx")
    val lastRowIdx: Long
)
