/*
 * Carries the OS code, which defaults to MOS100 unless overridden.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGAppInitNonAuthReq (
    @SerializedName("OS")
    val os : String = "MOS100" // 앱 플랫폼 코드
)
