/*
 * Open base class for API responses; it holds a numeric Code, which defaults to 0, and an optional
 * Message, both filled by Gson.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

open class NPGAPIResult {
    @SerializedName("Code")
    var code:Int = 0

    @SerializedName("Message")
    var message:String? = null

    val errorText: String
        get() {
            // A null message is replaced with an empty string when it is read, so the getter never
            // returns null, and reading it also writes to message.
            if (message == null) message = ""
            return message!!
        }
}
