/*
 * Gson model of a token answer; both tokens start empty and expiresIn starts at 0 until parsed
 * values replace them.
 */
package kr.co.renvavia.sdk.net.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccessTokenVO {
    @Expose
    @SerializedName("accessToken")
    var accessToken: String = ""

    @Expose
    @SerializedName("refreshToken")
    var refreshToken: String = ""

    /** Seconds the access token stays valid. */
    @Expose
    @SerializedName("expiresIn")
    var expiresIn: Long = 0
}
