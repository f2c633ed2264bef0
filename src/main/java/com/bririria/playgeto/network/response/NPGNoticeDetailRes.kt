/*
 * Maps a notice detail response in which every field has a default, so a missing JSON key leaves
 * null, false or 0. The raw registration and start dates are private and can be read only through
 * getters that multiply by 1000, so a missing date yields 0.
 */
package com.bririria.playgeto.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class NPGNoticeDetailRes(
    @SerializedName("NoticeCategory")
    val mNoticeCategory: String? = null,
    @SerializedName("NoticeTitle")
    val mNoticeTitle: String? = null,
    @SerializedName("NoticeContents")
    val mNoticeContents: String? = null,
    @SerializedName("IsTopView")
    val mIsTopView: Boolean = false,
    @SerializedName("RegDate")
    private val mRegDate: Long = 0,
    @SerializedName("StartDate")
    private val mStartDate: Long = 0
) : NPGAPIResult() {

    /**
     * unit Millisecond
     */
    val regDate: Long
        get() = mRegDate * 1000

    /**
     * unit Millisecond
     */
    val startDate: Long
        get() = mStartDate * 1000
}
