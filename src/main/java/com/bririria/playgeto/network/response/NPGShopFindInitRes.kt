/*
 * Init response for shop finding that holds an area list, default latitude and longitude with
 * Kotlin defaults of 0.0, and an optional prohibited-word list, extending NPGAPIResult.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopFindInitRes (
    @SerializedName("AreaList")
    val mAreaList: List<NPGShopFindInitAreaList>,
    @SerializedName("DefaultLatitude")
    val mDefaultLatitude: Double = 0.0,
    @SerializedName("DefaultLongitude")
    val mDefaultLongitude: Double = 0.0,
    @SerializedName("ProhibitedWordList")
    val mProhibitedWordList: List<String>? = null
):NPGAPIResult()
