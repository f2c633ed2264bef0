/*
 * Gson model for an error payload with file, message and numeric code fields, which default to
 * empty strings and 0.
 */
package kr.co.renvavia.sdk.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @Expose
    @SerializedName("file")
    var file: String = ""

    @Expose
    @SerializedName("message")
    var message: String = ""

    @Expose
    @SerializedName("code")
    var code: Int = 0
}
