/*
 * One agreement entry, an integer TermsCode with its Agree flag, Gson-serialized.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGTermsAgreeInfo(
    @SerializedName("TermsCode")
    val termsCode: Int,
    @SerializedName("Agree")
    val agree: Boolean
)
