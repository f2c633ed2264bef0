/*
 * Carries the shop products parsed from the JSON "Goods" array as products.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopTimeTicketsRes(
    @SerializedName("Goods") val products: List<NPGShopProductInfoRes>
) : NPGAPIResult()
