/*
 * Gson response model that holds a shop name and a user grade as strings.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class AppUser (
    @SerializedName("ShopName") val shopName:String,
    @SerializedName("UserGrade") val userGrade:String
)
