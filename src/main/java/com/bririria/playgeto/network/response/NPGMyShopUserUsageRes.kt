/*
 * Wraps the usage snapshot under the JSON key Result, on top of whatever NPGAPIResult declares.
 */
package com.bririria.playgeto.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NPGMyShopUserUsageRes(
    @SerializedName("Result")
    val result: NPGMyShopUserUsageInfo
) : NPGAPIResult()
