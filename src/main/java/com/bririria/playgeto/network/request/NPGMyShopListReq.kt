/*
 * Gson-mapped request whose omitted arguments send zero coordinates, order type 2, page 0 and a
 * page size of 999999999.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGMyShopListReq(
    @SerializedName("Latitude") val latitude: Double = 0.0,
    @SerializedName("Longitude") val longitude: Double = 0.0,
    @SerializedName("OrderType") val orderType: Int = 2,
    @SerializedName("PageIdx") val pageIdx: Int = 0,
    @SerializedName("PageSize") val pageSize: Int = 999999999
)
