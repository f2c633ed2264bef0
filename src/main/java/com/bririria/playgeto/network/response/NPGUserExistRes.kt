/*
 * Maps the "ReAgreeTerms" JSON array onto a list of re-agree term entries.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGUserExistRes(
    @SerializedName("ReAgreeTerms")
    val reAgreeTerms: List<NPGReAgreeTermsInfo>
) : NPGAPIResult()
