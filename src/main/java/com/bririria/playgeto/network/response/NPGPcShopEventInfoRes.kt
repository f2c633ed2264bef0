/*
 * Carries one PC shop event read by Gson; being Serializable lets it go through Java object
 * serialization.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Start and end times stay raw Long values, and bannerBgColor keeps the unparsed BannerBgRgb
 * string.
 */
data class NPGPcShopEventInfoRes(
    @SerializedName("EventSeq") val eventSeq: Int,
    @SerializedName("EvtTitle") val eventTitle: String,
    @SerializedName("EvtSubTitle") val eventSubTitle: String,
    @SerializedName("EvtStartDtm") val eventStartDate: Long,
    @SerializedName("EvtEndDtm") val eventEndDate: Long,
    @SerializedName("BannerBgRgb") val bannerBgColor: String
) : Serializable
