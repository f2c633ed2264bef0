/*
 * Area entry that Gson fills from AreaNo and AreaName, plus a mutable selection flag.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopFindInitFirstArea (
    @SerializedName("AreaNo")
    val mAreaNo: Int,
    @SerializedName("AreaName")
    val mAreaName: String,
    var mIsSelected: Boolean = false
)
