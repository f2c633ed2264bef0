/*
 * Carries the sign-up arguments for BaseSignUpViewModel across a Parcel: required sign-up info
 * plus optional self-auth info, written and read by hand in a fixed order.
 */
package com.bririria.playgeto.signup.input.base

import android.os.Parcel
import android.os.Parcelable
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo
import com.bririria.playgeto.selfauth.NPGSignUpSelfAuthArgs

data class NPGSignUpArgs(
    val signUpInfo: NPGSignUpSelfAuthArgs,
    val selfAuthInfo: NPGMySelfAuthInfo?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * signUpInfo is written inline, with selfAuthInfo after it, so createFromParcel must read them
     * in the same order. A null selfAuthInfo is written as null and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        signUpInfo.writeToParcel(dest, flags)
        dest.writeParcelable(selfAuthInfo, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NPGSignUpArgs> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<NPGSignUpArgs> {
        override fun createFromParcel(parcel: Parcel): NPGSignUpArgs =
            NPGSignUpArgs(
                signUpInfo = NPGSignUpSelfAuthArgs.CREATOR.createFromParcel(parcel),
                selfAuthInfo = parcel.readParcelable(NPGSignUpArgs::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<NPGSignUpArgs?> = arrayOfNulls(size)
    }
}
