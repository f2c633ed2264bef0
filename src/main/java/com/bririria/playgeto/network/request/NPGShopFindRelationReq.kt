/*
 * Gson request body that sends the device's latitude and longitude together with a non-null
 * keyword string.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopFindRelationReq (
    @SerializedName("DeviceLatitude")
    val mDeviceLatitude: Double,
    @SerializedName("DeviceLongitude")
    val mDeviceLongitude: Double,
    @SerializedName("Keyword")
    val mKeyword: String
)
