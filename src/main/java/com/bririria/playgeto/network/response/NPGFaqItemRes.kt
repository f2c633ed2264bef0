/*
 * Gson fills one FAQ entry from its JSON keys; the category, title and contents may be null, while
 * the sequence, date, page index and IsNext are non-nullable.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGFaqItemRes(
    @SerializedName("FAQSeq")
    val faqSeq: Long,

    @SerializedName("FAQCategoryCode")
    val faqCategoryCode: String?,

    @SerializedName("FAQTitle")
    val faqTitle: String?,

    @SerializedName("FAQContents")
    val faqContents: String?,

    @SerializedName("RegDate")
    val regDate: Long,

    @SerializedName("PageIdx")
    val pageIdx: Int,

    @SerializedName("IsNext")
    val isNext: Boolean,
)
