/*
 * Maps a notification-box detail response; regDate is kept raw, and convertRegDate multiplies it
 * by 1000, so 5 becomes 5000 milliseconds.
 */
package com.bririria.playgeto.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NPGNotiBoxDetailRes(
    @SerializedName("Contents")
    var contents: String?,
    @SerializedName("RegDate")
    val regDate: Long,
    @SerializedName("Detail")
    var detail: String?,
) : NPGAPIResult() {

    /**
     * unit Millisecond
     */
    val convertRegDate: Long
        get() =  regDate * 1000
}
