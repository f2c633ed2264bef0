/*
 * Gson request body naming the promotion to download by its number.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPromotionDownloadReq(
    @SerializedName("PromotionNo")
    val mPromotionNo: Long
)
