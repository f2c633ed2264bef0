/*
 * Pairs the old and new shop passwords under the JSON keys OldShopPassword and NewShopPassword.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGChangeShopPasswordReq(
    @SerializedName("OldShopPassword") val oldShopPassword: String,
    @SerializedName("NewShopPassword") val newShopPassword: String
)
