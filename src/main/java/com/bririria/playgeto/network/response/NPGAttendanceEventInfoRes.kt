/*
 * Maps a JSON attendance response into one object: the event's settings nested under EventInfo,
 * the attendance record, today's point figures, and three progress blocks that share one detail
 * type.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

/**
 * Extends NPGAPIResult, so it can be passed wherever that base type is expected. Gson does not
 * enforce Kotlin non-null types, so the nested objects may be null if their keys are absent.
 */
data class NPGAttendanceEventInfoRes(
    @SerializedName("EventInfo") val eventInfo: NPGAttendanceEventInfo,
    @SerializedName("AttendanceSeq") val attendanceSeq: Long,
    @SerializedName("AttendanceRegistDate") val attendanceRegistDate: Long?,
    @SerializedName("AttendanceCount") val attendanceCount: Int,
    @SerializedName("AttendanceLastDate") val attendanceLastDate: Long?,
    @SerializedName("EventLimit") val eventLimit: NPGAttendanceEventProgressDetail,
    @SerializedName("AccumulateAttendance") val accumulateAttendance: NPGAttendanceEventProgressDetail,
    @SerializedName("ConsecutionAttendance") val consecutionAttendance: NPGAttendanceEventProgressDetail,
    @SerializedName("IsTodayJoinEvent") val isTodayJoinEvent: Boolean,
    @SerializedName("TodayGetPoint") val todayGetPoint: Int,
    @SerializedName("MaxPoint") val maxPoint: Int
) : NPGAPIResult()
