/*
 * Carries the eventSeq of an invite event to NPGInviteEventActivity as a Parcelable, writing and
 * reading its single Long by hand through CREATOR.
 */
package com.bririria.playgeto.event

import android.os.Parcel
import android.os.Parcelable

data class NPGInviteEventArgs(
        val eventSeq: Long
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(eventSeq)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NPGInviteEventArgs> = ArgsCreator()
        }

        class ArgsCreator : Parcelable.Creator<NPGInviteEventArgs> {
                /**
                 * Must read fields in the same order writeToParcel writes them; here that is a
                 * single long.
                 */
                override fun createFromParcel(parcel: Parcel): NPGInviteEventArgs =
                        NPGInviteEventArgs(parcel.readLong())

                override fun newArray(size: Int): Array<NPGInviteEventArgs?> =
                        arrayOfNulls(size)

        }
}
