/*
 * Wraps the nullable list of auto-pay time ticket products returned by the shop.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopAutoPayTimeTicketsRes(
    @SerializedName("ProductList")
    val productList: List<AutoPayProductModel>?
):NPGAPIResult()
