/*
 * Pairs a product name and sale price read by Gson, and implements Parcelable by hand so instances
 * can be written to and rebuilt from an Android Parcel. Writes and reads must stay in the same
 * order.
 */
package com.bririria.playgeto.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopularFoodRes(
    @SerializedName("PrdName")
    val prdName: String,
    @SerializedName("SalePrice")
    val salePrice: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Name first, then price; createFromParcel reads in exactly this order.
        dest.writeString(prdName)
        dest.writeInt(salePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PopularFoodRes> = Creator()
    }

    class Creator : Parcelable.Creator<PopularFoodRes> {
        override fun createFromParcel(parcel: Parcel): PopularFoodRes {
            // Reads name then price, mirroring writeToParcel.
            return PopularFoodRes(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PopularFoodRes?> {
            return arrayOfNulls(size)
        }
    }
}
