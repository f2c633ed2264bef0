/*
 * Bundles the sign-up channel identity, consent flags and optional token info handed to the
 * self-auth step, and parcels them in a fixed order. Booleans are written as ints, 1 for true and
 * 0 for false, and read back as true for any non-zero value. createFromParcel must read fields in
 * exactly the order writeToParcel writes them, so adding a field means changing both.
 */
package com.bririria.playgeto.selfauth

import android.os.Parcel
import android.os.Parcelable
import com.bririria.playgeto.network.request.NPGTokenInfoReq

data class NPGSignUpSelfAuthArgs(
    val channelType: String,
    val channelID: String,
    val channelEmail: String,
    val privacyTerms: Int = 0,
    val isUnderFourTeen: Boolean = false,
    val isLocationAgree: Boolean = false,
    val isEventAgree: Boolean = false,
    val isNightEventAgree: Boolean = false,
    val isNewMemberRegister: Boolean = true,
    val tokenInfo: NPGTokenInfoReq? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelType)
        dest.writeString(channelID)
        dest.writeString(channelEmail)
        dest.writeInt(privacyTerms)
        dest.writeInt(if (isUnderFourTeen) 1 else 0)
        dest.writeInt(if (isLocationAgree) 1 else 0)
        dest.writeInt(if (isEventAgree) 1 else 0)
        dest.writeInt(if (isNightEventAgree) 1 else 0)
        dest.writeInt(if (isNewMemberRegister) 1 else 0)
        // tokenInfo may be null; writeParcelable then records a null marker, and readParcelable
        // returns null for it.
        dest.writeParcelable(tokenInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NPGSignUpSelfAuthArgs> {
        override fun createFromParcel(parcel: Parcel): NPGSignUpSelfAuthArgs {
            // The three channel strings are asserted non-null, so a null read for any of them
            // throws.
            return NPGSignUpSelfAuthArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(NPGSignUpSelfAuthArgs::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<NPGSignUpSelfAuthArgs?> {
            return arrayOfNulls(size)
        }
    }
}
