/*
 * Gson response carrying a key and IV pair as strings, each null when the server omits it.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGPrivacyNCertKeyRes(
            @SerializedName("NCertKey")         val mNCertKey: String? = null,          // 인증 키
            @SerializedName("NCertIv")          val mNCertIv: String? = null            // 인증 IV 값
) : NPGAPIResult()
