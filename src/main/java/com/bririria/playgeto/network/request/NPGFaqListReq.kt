/*
 * Requests one page of entries; page index, page size and FAQCategoryCode are all required, with
 * no defaults.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGFaqListReq(
    @SerializedName("PageIdx") val pageIdx: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("FAQCategoryCode") val faqCategoryCode: String,
    )
