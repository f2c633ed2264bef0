/*
 * Wraps one terms code, sent under the JSON key TermsCode.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGAppCommonTermsReq(
    @SerializedName("TermsCode")
    val mTermsCode: Int
)
