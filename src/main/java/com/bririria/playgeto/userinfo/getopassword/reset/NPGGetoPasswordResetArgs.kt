/*
 * Carries the NPGMySelfAuthInfo that the reset screen needs inside an Intent, through a
 * hand-written Parcelable. writeToParcel writes the single field and CREATOR reads it back with
 * this class's class loader, so both sides must keep the same order and shape.
 */
package com.bririria.playgeto.userinfo.getopassword.reset

import android.os.Parcel
import android.os.Parcelable
import com.bririria.playgeto.network.response.NPGMySelfAuthInfo

/**
 * 비밀번호 재설정 화면 전달 인자
 */
data class NPGGetoPasswordResetArgs(val authInfo: NPGMySelfAuthInfo) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(authInfo, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NPGGetoPasswordResetArgs> {
        override fun createFromParcel(parcel: Parcel): NPGGetoPasswordResetArgs {
            return NPGGetoPasswordResetArgs(
                parcel.readParcelable(NPGGetoPasswordResetArgs::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<NPGGetoPasswordResetArgs?> {
            return arrayOfNulls(size)
        }
    }
}
