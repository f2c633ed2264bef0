/*
 * Holds an access and refresh token pair with their expiry values. Gson maps it to snake_case
 * keys, and it can travel between Android components as a Parcelable.
 */
package com.bririria.playgeto.network.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NPGTokenInfoReq(
    @SerializedName("access_token")
    var mAccessToken: String?,
    @SerializedName("expires_in")
    var mExpiresIn: Long,
    @SerializedName("refresh_token")
    var mRefreshToken: String?,
    @SerializedName("refresh_token_expires_in")
    var mRefreshTokenExpiresIn: Long
) : Parcelable {

    /**
     * Writes access token, expiry, refresh token, then refresh expiry. createFromParcel reads in
     * exactly this order, so reordering either side swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mAccessToken)
        parcel.writeLong(mExpiresIn)
        parcel.writeString(mRefreshToken)
        parcel.writeLong(mRefreshTokenExpiresIn)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NPGTokenInfoReq> {

        override fun createFromParcel(parcel: Parcel): NPGTokenInfoReq {
            return NPGTokenInfoReq(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NPGTokenInfoReq?> {
            return arrayOfNulls(size)
        }
    }
}
