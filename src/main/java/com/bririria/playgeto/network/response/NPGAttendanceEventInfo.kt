/*
 * Holds one attendance event's settings as Gson reads them from JSON. Each property is filled from
 * the key in its SerializedName string, so renaming a property is harmless, but editing the string
 * changes which key it reads.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * Date fields are Long values kept exactly as received. If Gson builds the object without the
 * constructor, a missing key leaves Boolean and Int fields at false or 0.
 */
data class NPGAttendanceEventInfo(
    @SerializedName("EventSeq") val eventSeq: Long,
    @SerializedName("EventType") val eventType: String?,

    @SerializedName("EventStartDate") val eventStartDate: Long?,
    @SerializedName("EventEndDate") val eventEndDate: Long?,
    @SerializedName("EventName") val eventName: String?,
    @SerializedName("SubTitle") val subTitle: String?,
    @SerializedName("EventContents") val eventContents: String?,
    @SerializedName("EventDIsplayStartDate") val eventDIsplayStartDate: Long?,
    @SerializedName("EventDIsplayEndDate") val eventDIsplayEndDate: Long?,
    @SerializedName("BannerImageUrl") val bannerImageUrl: String?,
    @SerializedName("DetailImageUrl") val detailImageUrl: String?,
    @SerializedName("IsAvtiveLimitOption") val isAvtiveLimitOption: Boolean,
    @SerializedName("LimitType") val limitType: String?,
    @SerializedName("LimitAmount") val limitAmount: Int,
    @SerializedName("AttendanceGoalCount") val attendanceGoalCount: Int,
    @SerializedName("LinkUrl") val linkUrl: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("RewardType") val rewardType: String?
)
