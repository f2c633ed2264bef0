/*
 * Gson response holding the available point balance on top of NPGAPIResult.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

class NPGPointGetRes : NPGAPIResult() {
    @SerializedName("AvailablePoints")      var mAvailablePoints = 0                // 보유 포인트
}
