package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * App init before sign-in (v3/app/init/nonAuth): the user guide image URLs shown by the login
 * screen's browse-without-sign-up guide.
 */
class NPGAppInitNonAuthRes : NPGAPIResult() {
    @SerializedName("UseGuideUrlList")
    var useGuideUrlList: List<String> = emptyList()
}
