package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * Versions of one terms code (v1/terms/list), in the server's order.
 */
class NPGAppCommonTermsV2Res : NPGAPIResult() {
    @SerializedName("TermsList")
    var termsList: List<NPGAppCommonTermsInfoRes> = emptyList()
}
