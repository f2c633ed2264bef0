/*
 * Detail response that pairs a user-shop sequence number with AppUser and Shop objects, extending
 * NPGAPIResult.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopMyDetailResV4(
    @SerializedName("UserShopSeq")
    val userShopSeq: Long,
    @SerializedName("AppUser")
    val appUser: AppUser,
    @SerializedName("Shop")
    val shop: Shop
): NPGAPIResult()
