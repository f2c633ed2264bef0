/*
 * Moves the isUsableView flag through a Parcel as the int 1 or 0, and any nonzero int reads back
 * as true. The CREATOR field is what Android uses to rebuild the object from a parcel.
 */
package com.bririria.playgeto.main.inventory

import android.os.Parcel
import android.os.Parcelable

data class NPGMainInventoryArgs(
    val isUsableView: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NPGMainInventoryArgs> {
            override fun createFromParcel(parcel: Parcel) = NPGMainInventoryArgs(parcel)
            override fun newArray(size: Int) = arrayOfNulls<NPGMainInventoryArgs>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(if (isUsableView) 1 else 0)
}
