/*
 * Holds a shop user parsed from JSON and formats its last visit time and remaining minutes as
 * display text. Serializable lets instances go through Java serialization.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class ShopUser (
    @SerializedName("ShopAccountSeq")
    val shopAccountSeq: Int,

    @SerializedName("ShopUserSeq")
    val shopUserSeq: Int,

    @SerializedName("ShopUserId")
    val shopUserId: String,

    @SerializedName("ShopUserGrade")
    val shopUserGrade: String,

    @SerializedName("RemainMinutes")
    val remainMinutes: Int,

    @SerializedName("ShopUserStatus")
    val shopUserStatus: String,

    @SerializedName("Points")
    val points: Long,

    @SerializedName("RecentVisitDtm")
    val recentVisitDtm: Long,
) : Serializable {
    fun getRecentVisitDate(): String {
        // Zero or negative values mean there was no visit, so a dash is shown.
        if (recentVisitDtm <= 0) {
            return "-"
        }
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // Seconds are scaled to milliseconds for Date and formatted with the device's default
        // locale and time zone.
        return sdf.format(Date(recentVisitDtm * 1000))
    }

    fun getRemainTime(): String {
        val min60 = remainMinutes / 60
        // Anything above 999 hours shows fixed text, e.g. 60000 minutes is 1000 hours.
        if (min60 > 999) {
            return "999시간 59분"
        } else {
            val min = remainMinutes % 60
            // For example, 125 minutes gives 2 hours and 5 minutes, shown as 2시간 05분 with the
            // minutes padded to two digits.
            return "%01d시간 %02d분".format(min60, min)
        }
    }
}
