package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 *
 * 재동의 필요 약관을 저장하기 위한 data class
 *
 */
data class NPGReAgreeTermsInfo(
    @SerializedName("TermsCode")
    val termsCode: Int,
    @SerializedName("Title")
    val title: String
)
