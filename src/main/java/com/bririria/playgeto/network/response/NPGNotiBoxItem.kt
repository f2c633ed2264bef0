/*
 * Represents one notification-box entry that Gson fills from JSON and that is passed between
 * Android components as a Parcelable. Its landing info is a JSON string whose landing_code sets
 * the entry's behaviour: hasDetail and hasLanding both call containLandingCode, which parses that
 * string again on each call. writeToParcel and Creator.createFromParcel must write and read the
 * fields in the same order.
 */
package com.bririria.playgeto.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class NPGNotiBoxItem(
    @SerializedName("NotiBoxSeq")
    var mNotiBoxSeq :Long = -1L,
    @SerializedName("Title")
    var mTitle: String?,
    @SerializedName("Contents")
    var mContents: String?,
    @SerializedName("LandingInfo")
    var mLandingInfo: String?,
    @SerializedName("RegDate")
    val mRegDate: Long,
    @SerializedName("IsUserRead")
    var mIsUserRead: Boolean,
) : Parcelable {

    /**
     * unit Millisecond
     */
    fun getConvertRegDate(): Long = mRegDate * 1000

    /**
     * Returns false when landing info is null or is not valid JSON; a missing landing_code reads
     * as an empty string, so it matches only an empty code.
     */
    fun containLandingCode(code: String) : Boolean {
        try {
            return JSONObject(mLandingInfo ?: return false).optString("landing_code") == code
        } catch (e : Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun hasDetail(): Boolean {
        return mLandingInfo != null && containLandingCode("PLC601")
    }

    /**
     * True only when the landing code is none of PLC600, PLC601 or PLC621, so a PLC601 entry has a
     * detail but no landing.
     */
    fun hasLanding(): Boolean {
        return mLandingInfo != null && !containLandingCode("PLC600") && !containLandingCode("PLC601") && !containLandingCode("PLC621")
    }
    override fun describeContents(): Int {  return 0   }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(mNotiBoxSeq)
            writeString(mTitle)
            writeString(mContents)
            writeString(mLandingInfo)
            writeLong(mRegDate)
            // The Boolean is written as the int 1 or 0, and createFromParcel reads any nonzero
            // value back as true.
            writeInt(if (mIsUserRead) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<NPGNotiBoxItem> {
        override fun createFromParcel(parcel: Parcel): NPGNotiBoxItem {
            return NPGNotiBoxItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int):  Array<NPGNotiBoxItem?> { return arrayOfNulls(size) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NPGNotiBoxItem> = Creator()
    }
}
