/*
 * Holds the self-auth info and an optional user grade, parcelled as a nested Parcelable followed
 * by a nullable string and read back in that order.
 */
package com.bririria.playgeto.selfauth

import android.os.Parcel
import android.os.Parcelable
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo

data class NPGSelfAuthResult(
    val selfAuthInfo: NPGMySelfAuthInfo,
    val userGrade: String? = null,
) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(selfAuthInfo, flags)
        dest.writeString(userGrade)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NPGSelfAuthResult> {
        override fun createFromParcel(parcel: Parcel): NPGSelfAuthResult {
            // The class loader of this class is passed so the nested info type can be resolved;
            // the non-null assertion throws if that value reads back null, because selfAuthInfo
            // cannot be null.
            return NPGSelfAuthResult(
                parcel.readParcelable(NPGSelfAuthResult::class.java.classLoader)!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NPGSelfAuthResult?> {
            return arrayOfNulls(size)
        }
    }
}
