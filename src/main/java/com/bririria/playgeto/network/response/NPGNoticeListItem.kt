/*
 * Maps one row of a notice list with its sequence, title and top-view flag. As in the detail
 * response, the raw dates are private and are read through getters that multiply them by 1000, so
 * a missing date stays 0.
 */
package com.bririria.playgeto.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NPGNoticeListItem(
    @SerializedName("NoticeSeq")
    val mNoticeSeq: Int = 0,
    @SerializedName("NoticeTitle")
    val mNoticeTitle: String? = null,
    @SerializedName("IsTopView")
    val mIsTopView: Boolean = false,
    @SerializedName("RegDate")
    private val mRegDate: Long = 0,
    @SerializedName("StartDate")
    private val mStartDate: Long = 0
) {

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
