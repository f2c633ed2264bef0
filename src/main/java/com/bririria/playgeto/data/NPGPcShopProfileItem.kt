/*
 * Writes two strings to an Android Parcel and rebuilds them. NPGPcShopProfileInfo writes each item
 * inline through writeToParcel and reads it back through CREATOR, so both sides must keep the same
 * field order.
 */
package com.bririria.playgeto.data

import android.os.Parcel
import android.os.Parcelable

data class NPGPcShopProfileItem(
    val item1: String,
    val item2: String
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        //ì¤‘ì²©êµ¬ì¡° í•„ìš” x
        //í•˜ë‚˜ í•˜ë‚˜ ë§¤í•‘í•´ì•¼í•¨
        dest.writeString(item1)
        dest.writeString(item2)

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NPGPcShopProfileItem> = ProfileItemCreator()
    }

    class ProfileItemCreator: Parcelable.Creator<NPGPcShopProfileItem> {
        /**
         * Reads item1 then item2, matching the write order; a null string read from the parcel
         * fails at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): NPGPcShopProfileItem {
            //ì¤‘ì²©ëœ í•˜ìœ„ ë°ì´í„° êµ¬ì¡°(seats) ê°€ ì—†ìœ¼ë¯€ë¡œ, return ê°’ì— ë²”ìœ„ ì§€ì • ë¶ˆí•„ìš”
            return NPGPcShopProfileItem(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NPGPcShopProfileItem?> {
            return arrayOfNulls(size)
        }
    }
}
