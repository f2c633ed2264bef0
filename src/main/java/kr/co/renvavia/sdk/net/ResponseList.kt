/*
 * Gson envelope for replies: server result code, optional data list and error string, with result
 * defaulting to 0.
 */
package kr.co.renvavia.sdk.net

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseList<T> {
    @Expose
    @SerializedName("result")
    var result: Int = 0
    @Expose
    @SerializedName("data")
    var data: List<T>? = null
    @Expose
    @SerializedName("error")
    var error: String = ""
}
