/*
 * Holds one PC shop's record as Gson decodes it from a JSON response, with each @SerializedName
 * tying a property to its PascalCase key. It implements Serializable so the whole object, nested
 * user, tag, event and profile values included, can go through Java serialization.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not every parameter has a default, so Gson builds this without running the Kotlin constructor.
 * Defaults such as distance = 0 or the null lists apply only when code constructs it directly. A
 * key missing from the JSON leaves its field at zero or null, even for non-null Strings.
 */
data class NPGPcShopInfoRes(
    @SerializedName("ShopSeq")
    val shopSeq: Int,
    @SerializedName("ShopName")
    val shopName: String,
    @SerializedName("Address")
    val shopAddress: String,
    @SerializedName("Distance")
    var distance: Int = 0,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val longitude: Double,
    @SerializedName("FirstAreaName")
    val firstAreaName: String,
    @SerializedName("SecondAreaName")
    val secondAreaName: String,
    @SerializedName("LastAreaName1")
    val last1AreaName: String,
    @SerializedName("LastAreaName2")
    val last2AreaName: String,
    @SerializedName("MngPgmType")
    val getoManagerType: String,
    @SerializedName("IsKakaopay")
    val allowKakaoPay: Boolean,
    @SerializedName("IsTimeTicket")
    val allowTimeTicket: Boolean,
    @SerializedName("IsTimeTicketUseApp")
    val allowTimeTicketUseInApp: Boolean,
    @SerializedName("IsGtpnUse")
    val allowGetoPoint: Boolean,
    @SerializedName("IsNicePayAble")
    val allowNiceEpay: Boolean,
    @SerializedName("IsNewShop")
    val isNewShop: Boolean,
    @SerializedName("TimeTicketUseCode")
    val timeTicketUseCode: String,
    @SerializedName("IDX")
    var idx: Int = 0,
    @SerializedName("EventCount")
    var eventCount: Int = 0,
    @SerializedName("User")
    var user: NPGPcShopUserInfoRes? = null,
    @SerializedName("Users")
    var userList: List<NPGPcShopUserInfoRes>? = null,
    @SerializedName("Tags")
    var tags: List<NPGPcShopTagInfoRes>? = null,
    @SerializedName("Events")
    var events: List<NPGPcShopEventInfoRes>? = null,
    @SerializedName("Profile")
    var profile: Profile? = null
) : Serializable
