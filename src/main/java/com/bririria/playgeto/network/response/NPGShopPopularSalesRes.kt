/*
 * Wraps the Gson-mapped list of popular food items found under the Result key.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGShopPopularSalesRes(
    @SerializedName("Result")
    val items: List<PopularFoodRes>
) : NPGAPIResult()
