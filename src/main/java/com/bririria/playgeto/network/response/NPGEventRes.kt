/*
 * Gson maps one event entry onto these fields by their SerializedName keys, and every field is
 * nullable, so any key the response omits arrives as null.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGEventRes(
    @SerializedName("Seq")
    val seq: Long?,

    @SerializedName("Category")
    val category: String?,

    @SerializedName("Type")
    val type: String?,

    @SerializedName("StartDate")
    val startDate: Long?,

    @SerializedName("EndDate")
    val endDate: Long?,

    @SerializedName("Title")
    val title: String?,

    @SerializedName("SubTitle")
    val subTitle: String?,

    @SerializedName("DIsplayStartDate")
    val displayStartDate: Long?,

    @SerializedName("DIsplayEndDate")
    val displayEndDate: Long?,

    @SerializedName("BannerImageUrl")
    val bannerImageUrl: String?,

    @SerializedName("RollingImageUrl")
    val rollingImageUrl: String?,

    @SerializedName("DetailImageUrl")
    val detailImageUrl: String?,

    @SerializedName("LinkUrl")
    val linkUrl: String?,
)
