/*
 * Carries three new-item counts and an optional promotion list, which Gson parses along with the
 * inherited NPGAPIResult fields.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * Missing counts read as 0, and a missing list stays null.
 */
data class NPGMoreInfoRes(

    @SerializedName("NewNotiBoxCount")
    val mNewNotiBoxCount: Int = 0,

    @SerializedName("NewNoticeCount")
    val mNewNoticeCount: Int = 0,

    @SerializedName("NewAnswerCount")
    val mNewAnswerCount: Int = 0,

    @SerializedName("PromotionList")
    val mPromotionList: List<NPGMoreInfoPromotionItem>? = null

) : NPGAPIResult()
