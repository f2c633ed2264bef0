/*
 * Carries a shop's identifiers, name, address and user fields between Android components as a
 * hand-written Parcelable.
 */
package com.bririria.playgeto.payment

import android.os.Parcel
import android.os.Parcelable

data class NPGPaymentShopInformation (
    val shopSeq: Int,
    val shopName: String,
    var shopAddress: String,
    var shopUserId: String,
    var shopUserSeq: Int,
        ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the exact order createFromParcel reads them, so adding or reordering a
     * field means changing both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(shopSeq)
        dest.writeString(shopName)
        dest.writeString(shopAddress)
        dest.writeString(shopUserId)
        dest.writeInt(shopUserSeq)
    }

    companion object CREATOR : Parcelable.Creator<NPGPaymentShopInformation> {
        override fun createFromParcel(parcel: Parcel): NPGPaymentShopInformation {
            // Each string is read back as non-null, matching the non-null String properties
            // written above.
            return NPGPaymentShopInformation(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<NPGPaymentShopInformation?> {
            return arrayOfNulls(size)
        }
    }
}
