/*
 * Carries a single URL as a Parcelable so it can travel inside an Intent or Bundle.
 */
package com.bririria.playgeto.event

import android.os.Parcel
import android.os.Parcelable

data class NPGWebEventArgs(
        val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(url)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<NPGWebEventArgs> {
        override fun createFromParcel(parcel: Parcel): NPGWebEventArgs {
            // Reads back the one string that writeToParcel wrote, so the read order must match the
            // write order.
            return NPGWebEventArgs(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NPGWebEventArgs?> {
            return arrayOfNulls(size)
        }
    }
}
