/*
 * Gson model of a user that carries only the cid value.
 */
package kr.co.renvavia.sdk.net.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserVO {
    @Expose
    @SerializedName("cid")
    var cid: String = ""
}
