/*
 * Pairs a first area with its second-area list; mIsSelected is a mutable flag that starts false.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopFindInitAreaList(
    @SerializedName("FirstArea")
    val mFirstArea: NPGShopFindInitFirstArea,
    @SerializedName("SecondAreaList")
    val mSecondAreaList: List<NPGShopFindInitSecondArea>,
    var mIsSelected:Boolean = false
)
