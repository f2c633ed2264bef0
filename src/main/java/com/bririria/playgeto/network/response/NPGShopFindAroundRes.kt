/*
 * Holds the list of nearby shops read from the JSON key Shops.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopFindAroundRes (
    @SerializedName("Shops")
    val mShopAddressList: List<NPGShopFindShopInfo>
): NPGAPIResult()
