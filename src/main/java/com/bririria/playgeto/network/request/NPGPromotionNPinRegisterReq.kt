/*
 * Gson request body that sends one pin code string under the PinCode key.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGPromotionNPinRegisterReq(
    @SerializedName("PinCode")
    val mPinCode: String
)
