/*
 * Gson reply whose shop list arrives under the JSON key Result.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGMyShopListSRes(
    @SerializedName("Result")
    var shopList: MutableList<NPGPcShopInfoRes>?) : NPGAPIResult()
