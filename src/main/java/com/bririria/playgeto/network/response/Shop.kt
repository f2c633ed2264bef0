/*
 * Holds one shop record that Gson decodes from a JSON response, matching each property to the
 * capitalised key in its SerializedName annotation. The shop's users, tags, events and profile
 * arrive as nested objects of their own types.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only the two agreement flags are var, so they can be changed on an instance in place. In a data
 * class, such a change also alters equals and hashCode. Some property names differ from their
 * keys, such as isPoint for IsGtpnUse.
 */
data class Shop (
    @SerializedName("ShopSeq")
    val shopSeq: Int,
    @SerializedName("ShopName")
    val shopName: String,
    @SerializedName("Address")
    val address: String,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val longitude: Double,
    @SerializedName("IsShopNewsLetterAgree")
    var isShopNewsLetterAgree: Boolean,
    @SerializedName("IsShopNightPushAgree")
    var isShopNightPushAgree: Boolean,
    @SerializedName("IsKakaopay")
    val isKakaopay: Boolean,
    @SerializedName("IsTimeTicket")
    val isTimeTicket: Boolean,
    @SerializedName("MngPgmType")
    val mngPrgType: String,
    @SerializedName("IsGtpnUse")
    val isPoint: Boolean,
    @SerializedName("IsTimeTicketUseApp")
    val isTimeTicketUseApp: Boolean,
    @SerializedName("IsNewShop")
    val isNewShop: Boolean,
    @SerializedName("IsNicePayAble")
    val isNicePayAble: Boolean,
    @SerializedName("Users")
    val users: List<ShopUser>,
    @SerializedName("Tags")
    val tags: List<Tag>,
    @SerializedName("Events")
    val events: List<ShopEvent>,
    @SerializedName("Profile")
    val profile: Profile,
)
