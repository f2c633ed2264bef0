package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 약관 정보 조회
 */
data class NPGAppCommonTermsInfoRes(
    @SerializedName("TermsSeq")
    val termsSeq: Long,

    @SerializedName("TermsDownloadUrl")
    val termsDownloadUrl: String,

    @SerializedName("PostedDate")
    val PostedDate: Long
)
