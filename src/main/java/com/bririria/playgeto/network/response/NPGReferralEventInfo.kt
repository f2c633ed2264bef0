/*
 * Holds one referral event read from a JSON response through Gson, with each property bound to its
 * JSON key by @SerializedName. Every property except isAvtiveLimitOption is nullable, so callers
 * must handle missing values.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGReferralEventInfo(
    @SerializedName("EventSeq")
    val eventSeq: Long?,

    @SerializedName("EventType")
    val eventType: String?,

    @SerializedName("EventStartDate")
    val eventStartDate: Long?,

    @SerializedName("EventEndDate")
    val eventEndDate: Long?,

    @SerializedName("EventName")
    val eventName: String?,

    @SerializedName("SubTitle")
    val subTitle: String?,

    @SerializedName("EventContents")
    val eventContents: String?,

    @SerializedName("EventDIsplayStartDate")
    val eventDIsplayStartDate: Long?,

    @SerializedName("EventDIsplayEndDate")
    val eventDIsplayEndDate: Long?,

    @SerializedName("BannerImageUrl")
    val bannerImageUrl: String?,

    @SerializedName("DetailImageUrl")
    val detailImageUrl: String?,

    @SerializedName("IsAvtiveLimitOption")
    val isAvtiveLimitOption: Boolean,

    @SerializedName("LimitType")
    val limitType: String?,

    @SerializedName("LimitAmount")
    val limitAmount: Int?,

    @SerializedName("AttendanceGoalCount")
    val attendanceGoalCount: Int?,

    @SerializedName("LinkUrl")
    val linkUrl: String?,

    @SerializedName("Status")
    val status: String?,

    @SerializedName("RewardType")
    val rewardType: String?
)
