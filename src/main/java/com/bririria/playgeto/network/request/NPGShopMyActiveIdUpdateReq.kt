/*
 * Gson request body that holds a single shop account sequence number.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGShopMyActiveIdUpdateReq (
    @SerializedName("ShopAccountSeq")
    val mShopAccountSeq: Int
)
