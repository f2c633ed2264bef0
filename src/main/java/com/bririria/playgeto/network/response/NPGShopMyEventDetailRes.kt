/*
 * Maps a shop event's detail JSON through Gson and formats its start and end times, which arrive
 * in seconds, as one date range string.
 */
package com.bririria.playgeto.network.response

import app.support.AppUtils
import com.google.gson.annotations.SerializedName

class NPGShopMyEventDetailRes(
    @SerializedName("Title")
    val mTitle: String,
    @SerializedName("SubTitle")
    var mSubTitle: String? = null,            // 서브 타이틀
    @SerializedName("EventStartDate")
    val mEventStartDate: Long = 0,
    @SerializedName("EventEndDate")
    val mEventEndDate: Long = 0,
    @SerializedName("Contents")
    val mContents: String
) : NPGAPIResult() {

    fun getEventDate(): String {
        // Seconds times 1000 give milliseconds for formatting, e.g. 1700000000 becomes
        // 1700000000000.
        val start: String = AppUtils.formatDate(mEventStartDate * 1000, "yyyy.MM.dd")
        val end: String = AppUtils.formatDate(mEventEndDate * 1000, "yyyy.MM.dd")

        return "$start~$end"
    }
}
