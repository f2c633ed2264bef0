/*
 * Shop record from Gson with identity, coordinates, distance in metres, event count, payment flags
 * and tags, plus mutable selection and position fields and a distance formatter.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopFindShopInfo (
    @SerializedName("ShopSeq")
    val mShopSeq: Int,
    @SerializedName("IsLinkedAppToShop")
    val mIsUserShop: Boolean,
    @SerializedName("ShopName")
    val mShopName: String,
    @SerializedName("Address")
    val mAddress: String,
    @SerializedName("Distance")
    val mDistance: Int,
    @SerializedName("Latitude")
    val mLatitude: Double,
    @SerializedName("Longitude")
    val mLongitude: Double,
    @SerializedName("ShopEventCount")
    val mEventCount: Int,
    @SerializedName("IsKakaopay")
    val mIsKakaopay: Boolean,
    @SerializedName("IsTimeTicket")
    val mIsTimeTicket: Boolean,
    @SerializedName("MngPgmType")
    val mngPrgType: String,
    @SerializedName("IsGtpnUse")
    val isGtpnUse: Boolean,
    @SerializedName("IsTimeTicketUseApp")
    val mIsTimeTicketUseApp: Boolean,
    @SerializedName("IsNewShop")
    val isNewShop: Boolean,
    @SerializedName("IsNicePayAble")
    val isNicePayAble: Boolean,
    @SerializedName("Tags")
    val tags: List<NPGShopTag>
) {
    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode and copy.
     */
    var mIsSelected: Boolean = false

    //Todo:예외사항 체크 i18n
    fun getDistance() : String {
        // The threshold is inclusive: 1000 gives "1.0km", while 999 gives "999m".
        if (mDistance >= 1000) {
            // Truncates to one decimal without rounding: 1567 / 100f = 15.67, toInt gives 15, and
            // / 10f gives 1.5, so the result is "1.5km".
            val km = ((mDistance / 100f).toInt()) / 10f
            return "${km}km"
        } else {
            return "${mDistance}m"
        }
    }
    var mPosition: Int = 0
}
