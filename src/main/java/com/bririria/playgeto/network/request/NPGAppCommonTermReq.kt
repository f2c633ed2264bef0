/*
 * Holds a terms code and a Long sequence number, serialized as TermsCode and TermsSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGAppCommonTermReq(
    @SerializedName("TermsCode")
    val termsCode: Int, // 약관 코드
    @SerializedName("TermsSeq")
    val termsSeq: Long // 약관 순번
)
