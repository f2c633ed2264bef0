/*
 * Gson request body asking for one promotion's detail by its number and type string.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPromotionDetailReq(
    @SerializedName("PromotionNo")
    val mPromotionNo: Long,
    @SerializedName("PromotionType")
    val mPromotionType: String
)
