/*
 * Gson reply for a paged shop list, mapping JSON keys Idx, IsNext and Shops onto these fields.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGMyShopListRes(
    @SerializedName("Idx")
    var pageIdx: Int = 0,
    @SerializedName("IsNext")
    var isNext: Boolean = false,
    @SerializedName("Shops")
    var shopList: MutableList<NPGPcShopInfoRes>?) : NPGAPIResult()
