package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * 프로모션 목록 response
 */
data class NPGPromotionListRes(
    @SerializedName("PageIdx")       val mPageIdx: Int = 0,
    @SerializedName("IsNext")        val mIsNext: Boolean = false,
    @SerializedName("PromotionList") val mPromotionList: List<NPGPromotionListItem>? = null
) : NPGAPIResult()
