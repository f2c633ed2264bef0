/*
 * Gson request body whose only field is ShopSeq, sent under the JSON key ShopSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGKakaoAutoPayApproveListReq(
    @SerializedName("ShopSeq") val shopSeq: Int,
)
