/*
 * Carries the launch data for the signup-complete screen as a Parcelable. The five fields are
 * written and read back in one fixed order.
 */
package com.bririria.playgeto.signup.complete

import android.os.Parcel
import android.os.Parcelable

data class NPGSignUpCompleteWithEventArgs(
    val eventSeq: Long,
    val isEnable: Boolean,
    val imageUrl: String,
    val channelType: String,
    val channelEmail: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(eventSeq)
            // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (isEnable) 1 else 0)
            writeString(imageUrl)
            writeString(channelType)
            writeString(channelEmail)
        }
    }

    companion object CREATOR : Parcelable.Creator<NPGSignUpCompleteWithEventArgs> {
        /**
         * Reads must follow the exact order used in writeToParcel; swapping any two lines would
         * shift every later field.
         */
        override fun createFromParcel(parcel: Parcel) = NPGSignUpCompleteWithEventArgs(
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<NPGSignUpCompleteWithEventArgs?> = arrayOfNulls(size)
    }
}
