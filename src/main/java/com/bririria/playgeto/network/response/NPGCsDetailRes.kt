/*
 * Parsed detail of one customer-support inquiry and its answer; the raw RegDate and AnswerDate
 * values stay private and are exposed only through computed properties.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

class NPGCsDetailRes(
    @SerializedName("CSTitle")
    var mCSTitle: String? = null,
    @SerializedName("CSContents")
    var mCSContents: String? = null,
    @SerializedName("Answer")
    var mAnswer: String? = null,
    @SerializedName("IsAnswered")
    var mIsAnswered: Boolean = false,
    @SerializedName("IsUserRead")
    var mIsUserRead: Boolean = false,
    @SerializedName("RegDate")
    private val mRegDate: Long = 0,
    @SerializedName("AnswerDate")
    private val mAnswerDate: Long = 0
) : NPGAPIResult() {

    /**
     * Scales the raw value by 1000 on each read, so a RegDate of 5 gives 5000 and a missing value
     * stays 0.
     */
    val regDate: Long
        get() = mRegDate * 1000

    val answerDate: Long
        get() = mAnswerDate * 1000
}
