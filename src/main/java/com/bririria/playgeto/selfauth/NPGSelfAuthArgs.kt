/*
 * Carries one integer purpose, defaulting to 1, through a Parcel.
 */
package com.bririria.playgeto.selfauth

import android.os.Parcel
import android.os.Parcelable

data class NPGSelfAuthArgs(val purpose: Int = 1) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(purpose)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds this companion when it rebuilds the
     * object; createFromParcel must read fields in the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<NPGSelfAuthArgs> {
        override fun createFromParcel(parcel: Parcel): NPGSelfAuthArgs {
            return NPGSelfAuthArgs(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NPGSelfAuthArgs?> {
            return arrayOfNulls(size)
        }
    }
}
