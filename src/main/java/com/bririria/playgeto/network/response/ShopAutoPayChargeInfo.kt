/*
 * Holds one auto-charge record that Gson fills from JSON. Each field is bound by its
 * SerializedName key, not its Kotlin name, so renaming a property keeps the mapping, while editing
 * a key string breaks it.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only autoPayChargeUseStatusCode is a var, so it alone can change on an instance after parsing.
 * shopName and autoPayChargeUseStatusReason are the only nullable fields.
 */
data class ShopAutoPayChargeInfo (
    @SerializedName("AutoChargeId")
    val autoChargeId: String,

    @SerializedName("ShopSeq")
    val shopSeq: Int,

    @SerializedName("ShopName")
    val shopName: String?,

    @SerializedName("ShopUserId")
    val shopUserId: String,

    @SerializedName("ShopUserSeq")
    val shopUserSeq: Int,

    @SerializedName("AutoPayUseStatusCode")
    val autoPayUseStatusCode: String,

    @SerializedName("AutoPayChargeUseStatusCode")
    var autoPayChargeUseStatusCode: String,

    @SerializedName("AutoPayChargeUseStatusReason")
    val autoPayChargeUseStatusReason: String?,

    @SerializedName("KakaoPayType")
    val kakaoPayType: String,

    @SerializedName("CardCoperationName")
    val cardCorporationName: String,

    @SerializedName("CardNumber")
    val cardNumber: String,

    @SerializedName("ProductSeq")
    val productSeq: Int,

    @SerializedName("ProductName")
    val productName: String,

    @SerializedName("ProductPrice")
    val productPrice: Int,

    @SerializedName("ProductChargeMinute")
    val productChargeMinute: Int,
)
