/*
 * Gson fills one inventory page: the entry list plus paging fields, atop the NPGAPIResult fields.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGInventoryListV2Res(
    @SerializedName("List")
    val list: List<NPGInventoryItemV2>,
    @SerializedName("PageIdx")
    val pageIdx: Int,
    @SerializedName("IsNext")
    val isNext: Boolean
) : NPGAPIResult()
