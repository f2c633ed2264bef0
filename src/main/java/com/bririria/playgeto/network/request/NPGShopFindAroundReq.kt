/*
 * Gson request body with two separate coordinate pairs, the device's position and a map position,
 * each given as a Double latitude and longitude.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopFindAroundReq (
    @SerializedName("DeviceLatitude")
    val mDeviceLatitude: Double,
    @SerializedName("DeviceLongitude")
    val mDeviceLongitude: Double,
    @SerializedName("MapLatitude")
    val mMapLatitude: Double,
    @SerializedName("MapLongitude")
    val mMapLongitude: Double
)
