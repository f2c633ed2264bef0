/*
 * Gson response model that holds a payment URL and its parameter string.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class MobilePay (
    @SerializedName("Url") val url:String,
    @SerializedName("Param") val param:String
)
