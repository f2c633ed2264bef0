/*
 * Describes a shop event parsed from JSON and turns its raw values into display values: a
 * date-range string and a banner colour.
 */
package com.bririria.playgeto.network.response

import app.support.AppUtils
import android.graphics.Color
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

data class ShopEvent(
    @SerializedName("EventSeq")
    val eventSeq: Int,

    @SerializedName("EvtTitle")
    val evtTitle: String,

    @SerializedName("EvtSubTitle")
    val evtSubTitle: String,

    @SerializedName("EvtStartDtm")
    val evtStartDtm: Long,

    @SerializedName("EvtEndDtm")
    val evtEndDtm: Long,

    @SerializedName("BannerBgRgb")
    val bannerBgRgb: String,
) {
    /**
     * Times arrive in seconds and are scaled to milliseconds, e.g. 60 becomes 60000.
     */
    val eventStartDate: Long get() = evtStartDtm * 1000
    val eventEndDate: Long get() = evtEndDtm * 1000
    val eventDate: String get() = "${AppUtils.formatDate(eventStartDate, "yyyy.MM.dd")}~${AppUtils.formatDate(eventEndDate, "yyyy.MM.dd")}"
    /**
     * Opaque alpha is prepended, so "4B93CF" parses as "#FF4B93CF". An empty or null value falls
     * back to that same colour.
     */
    val bgRgb: Int get() = if (TextUtils.isEmpty(bannerBgRgb)) 0xFF4B93CF.toInt() else Color.parseColor("#FF"+bannerBgRgb)
}
