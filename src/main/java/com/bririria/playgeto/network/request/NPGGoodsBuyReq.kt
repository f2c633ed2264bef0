/*
 * Holds a single Long value that Gson writes under the key GoodsSeq.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGGoodsBuyReq(
    @SerializedName("GoodsSeq") val mGoodsSeq: Long
)
