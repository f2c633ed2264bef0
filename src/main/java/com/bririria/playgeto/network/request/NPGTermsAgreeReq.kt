/*
 * Wraps NPGTermsAgreeInfo entries as AgreeList, sending several agreements in one request.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGTermsAgreeReq(
    @SerializedName("AgreeList")
    val agreeList: List<NPGTermsAgreeInfo>
)
