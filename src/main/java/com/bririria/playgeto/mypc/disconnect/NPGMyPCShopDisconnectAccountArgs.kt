/*
 * Carries a shop sequence number and an account sequence number as a Parcelable so they can be
 * passed between Android components. writeToParcel and CREATOR must keep the same field order,
 * because the values are read back by position.
 */
package com.bririria.playgeto.mypc.disconnect

import android.os.Parcel
import android.os.Parcelable

data class NPGMyPCShopDisconnectAccountArgs(
    val shopSeq: Int,
    val accountSeq: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order of shopSeq and then accountSeq matches the positional reads in
        // createFromParcel.
        dest.writeInt(shopSeq)
        dest.writeInt(accountSeq)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NPGMyPCShopDisconnectAccountArgs> =
            object : Parcelable.Creator<NPGMyPCShopDisconnectAccountArgs> {
                override fun createFromParcel(parcel: Parcel): NPGMyPCShopDisconnectAccountArgs {
                    return NPGMyPCShopDisconnectAccountArgs(parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<NPGMyPCShopDisconnectAccountArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
