/*
 * Holds a list of FAQ entries along with the page index and IsNext values read beside it, typed as
 * an NPGAPIResult.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGFaqListRes(
    @SerializedName("FAQList")
    val faqList: List<NPGFaqItemRes>,

    @SerializedName("PageIdx")
    val pageIdx: Int,

    @SerializedName("IsNext")
    val isNext: Boolean,
) : NPGAPIResult()
