/*
 * Carries a tag's sequence number, name, description and mutable select count across an Android
 * Parcel, writing four fields in a fixed order that createFromParcel reads back in that same
 * order.
 */
package com.bririria.playgeto.data

import android.os.Parcel
import android.os.Parcelable

//pcShopTagData
data class NPGPcShopTagInfo(
    val tagSeq: Int,
    val tagName: String,
    val tagDescription: String,
    var tagSelectCount: Int = 0
): Parcelable {

    /**
     * tagSelectCount is written too, so a count changed after construction survives the round
     * trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        //ì¤‘ì²©êµ¬ì¡° í•„ìš” x
        //í•˜ë‚˜ í•˜ë‚˜ ë§¤í•‘í•´ì•¼í•¨
        dest.writeInt(tagSeq)
        dest.writeString(tagName)
        dest.writeString(tagDescription)
        dest.writeInt(tagSelectCount)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NPGPcShopTagInfo> = TagInfoCreator()
    }

    class TagInfoCreator: Parcelable.Creator<NPGPcShopTagInfo> {
        /**
         * Both readInt calls depend on position: swapping them would load the count into tagSeq.
         */
        override fun createFromParcel(parcel: Parcel): NPGPcShopTagInfo {

            //ì¤‘ì²©ëœ í•˜ìœ„ ë°ì´í„° êµ¬ì¡°ê°€ ì—†ìœ¼ë¯€ë¡œ, return ê°’ì— ë²”ìœ„ ì§€ì • ë¶ˆí•„ìš”
            return NPGPcShopTagInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NPGPcShopTagInfo?> {
            return arrayOfNulls(size)
        }

    }
}
