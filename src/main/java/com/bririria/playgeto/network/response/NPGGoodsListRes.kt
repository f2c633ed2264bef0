/*
 * Reads the goods array under the JSON key "List" into a mutable ArrayList of NPGGoodsItem.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGGoodsListRes(
    @SerializedName("List")
    var mGoodsList: ArrayList<NPGGoodsItem>,
) : NPGAPIResult()
