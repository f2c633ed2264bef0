/*
 * Gson request body that sends the device's latitude and longitude as doubles, together with the
 * integer HotPlaceNo.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopFindHotplaceReq (
    @SerializedName("DeviceLatitude")
    val mDeviceLatitude: Double,
    @SerializedName("DeviceLongitude")
    val mDeviceLongitude: Double,
    @SerializedName("HotPlaceNo")
    val mHotPlaceNo: Int
)
