package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 약관 정보 조회
 */
data class NPGAppCommonTermsDetailRes(
    @SerializedName("TermsCode")
    val termsCode: Int,

    @SerializedName("TermsDownloadUrl")
    val termsDownloadUrl: String,

    @SerializedName("TermsContent")
    val termsContent: String?
) : NPGAPIResult()
