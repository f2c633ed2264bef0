/*
 * Gson request body that sends the device's latitude and longitude as doubles, together with the
 * integer SecondAreaNo.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopFindAreaReq (
    @SerializedName("DeviceLatitude")
    val mDeviceLatitude: Double,
    @SerializedName("DeviceLongitude")
    val mDeviceLongitude: Double,
    @SerializedName("SecondAreaNo")
    val mSecondAreaNo: Int
)
