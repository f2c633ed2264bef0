/*
 * One row of a customer-support inquiry list mapped by Gson; the registration time is kept raw and
 * scaled by 1000 only when read.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

class NPGCsItem {
    @SerializedName("CSSeq")
    var mCSSeq = 0

    @SerializedName("CSTitle")
    var mCSTitle: String? = null

    @SerializedName("IsAnswered")
    var mIsAnswered = false

    @SerializedName("IsUserRead")
    var mIsUserRead = false

    @SerializedName("RegDate")
    private var mRegDate: Long = 0

    fun getRegDate(): Long {
        return mRegDate * 1000
    }
}
