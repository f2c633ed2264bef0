/*
 * Carries the event sequence number that identifies which attendance event to load, as a
 * Parcelable so it can travel between Android components; only the single Long is written to and
 * read back from the parcel.
 */
package com.bririria.playgeto.event

import android.os.Parcel
import android.os.Parcelable

data class NPGAttendanceEventArgs(
    val eventSeq: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds just one Long, so createFromParcel must read exactly one Long back in the
     * same order for the object to round-trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(eventSeq)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NPGAttendanceEventArgs> = object : Parcelable.Creator<NPGAttendanceEventArgs> {

            override fun newArray(size: Int): Array<NPGAttendanceEventArgs?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): NPGAttendanceEventArgs {
                return NPGAttendanceEventArgs(parcel.readLong())
            }
        }
    }
}
