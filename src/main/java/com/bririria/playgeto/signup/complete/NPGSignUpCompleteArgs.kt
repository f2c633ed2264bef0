/*
 * Parcelable carrier of the channel code and account ID passed to the sign-up completion screen.
 */
package com.bririria.playgeto.signup.complete

import android.os.Parcel
import android.os.Parcelable

data class NPGSignUpCompleteArgs(
    val channelCode: String,
    val accountId: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NPGSignUpCompleteArgs> {
        override fun createFromParcel(parcel: Parcel): NPGSignUpCompleteArgs {
            // Reads the two strings in the order writeToParcel writes them. A null read fails the
            // !! check and throws.
            return NPGSignUpCompleteArgs(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NPGSignUpCompleteArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelCode)
        parcel.writeString(accountId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
