/*
 * Parcelable value for one shop event: title, subtitle, start and end timestamps, and banner
 * colour, with helpers that turn these into display forms. Dates are stored in seconds and scaled
 * to milliseconds before formatting. CREATOR rebuilds instances from a Parcel, reading fields in
 * the same order writeToParcel writes them.
 */
package com.bririria.playgeto.data

import app.support.AppUtils
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class NPGPcShopEventInfo(
    val eventSeq: Int,
    val eventTitle: String,
    val eventSubTitle: String,
    val eventStartDate: Long,
    val eventEndDate: Long,
    val bannerBgColor: String
) : Parcelable {
    /**
     * Prefixes "#FF" so the colour is fully opaque; for example, "1A2B3C" becomes 0xFF1A2B3C. An
     * empty string returns a fixed default, and malformed text makes Color.parseColor throw
     * IllegalArgumentException.
     */
    fun getBgRgb(): Int {
        return if (TextUtils.isEmpty(bannerBgColor)) {
            -11824177
        } else {
            Color.parseColor("#FF" + bannerBgColor)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(eventSeq)
        dest.writeString(eventTitle)
        dest.writeString(eventSubTitle)
        dest.writeLong(eventStartDate)
        dest.writeLong(eventEndDate)
        dest.writeString(bannerBgColor)
    }

    /**
     * Scales seconds to milliseconds; for example, 60 becomes 60000.
     */
    val eventStartDateTime: Long
        get() = eventStartDate * 1000

    val eventEndDateTime: Long
        get() = eventEndDate * 1000

    /**
     * Joins both formatted dates with "~" into one range string.
     */
    fun getEventDateTime(): String {
        return AppUtils.formatDate(eventStartDateTime, "yyyy.MM.dd") + "~" +
                AppUtils.formatDate(eventEndDateTime, "yyyy.MM.dd")
    }

    class ParcelCreator : Parcelable.Creator<NPGPcShopEventInfo> {
        override fun createFromParcel(parcel: Parcel): NPGPcShopEventInfo {
            return NPGPcShopEventInfo(
                eventSeq = parcel.readInt(),
                eventTitle = parcel.readString()!!,
                eventSubTitle = parcel.readString()!!,
                eventStartDate = parcel.readLong(),
                eventEndDate = parcel.readLong(),
                bannerBgColor = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NPGPcShopEventInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NPGPcShopEventInfo> = ParcelCreator()
    }
}
