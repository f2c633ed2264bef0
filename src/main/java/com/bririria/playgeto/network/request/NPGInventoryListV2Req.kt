/*
 * Gson request body for one inventory page, filtered by IsUseAble and ItemType.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

/**
 * Here PageIdx is a Long and PageSize has no default.
 */
data class NPGInventoryListV2Req(
    @SerializedName("IsUseAble") val isUseAble: Boolean,
    @SerializedName("ItemType") val itemType: String,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("PageIdx") val pageIdx: Long
)
