/*
 * Carries the sequence number of the alert entry to open, parcelled as a single long so it can
 * travel in an intent; if fields are added, reads and writes must stay in the same order.
 */
package com.bririria.playgeto.alertbox.detail

import android.os.Parcel
import android.os.Parcelable

data class NPGAlertBoxDetailArgs(
    val seq: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(seq)
    }

    companion object CREATOR : Parcelable.Creator<NPGAlertBoxDetailArgs> {
        override fun createFromParcel(parcel: Parcel): NPGAlertBoxDetailArgs {
            return NPGAlertBoxDetailArgs(parcel.readLong())
        }

        override fun newArray(size: Int): Array<NPGAlertBoxDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
