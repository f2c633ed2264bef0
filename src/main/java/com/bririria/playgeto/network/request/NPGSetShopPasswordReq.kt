/*
 * Gson request body that carries only the new shop password.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGSetShopPasswordReq (
    @SerializedName("NewShopPassword")
    val newShopPassword: String
)
