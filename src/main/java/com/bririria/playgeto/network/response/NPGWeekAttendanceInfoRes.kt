/*
 * Gson-mapped weekly attendance response that extends NPGAPIResult. The date fields and the join
 * flag stay private as received from JSON, so callers read them only through the getter and check
 * below. Absent JSON fields keep their defaults: 0 for numbers and null for EventInfo and the
 * flag.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGWeekAttendanceInfoRes(
  @SerializedName("EventInfo")
  val mEventInfo: NPGWeekAttendanceEventInfo? = null,
  @SerializedName("AttendanceSeq")
  val mAttendanceSeq: Long = 0,
  @SerializedName("AttendanceRegistDate")
  private val mAttendanceRegistDate: Long = 0,
  @SerializedName("AttendanceCount")
  val mAttendanceCount: Int = 0,
  @SerializedName("AttendanceLastDate")
  private val mAttendanceLastDate: Long = 0,
  @SerializedName("AttendanceBonusDate")
  private val mAttendanceBonusDate: Long = 0,
  @SerializedName("AttendanceBonusPoint")
  val mAttendanceBonusPoint: Int = 0,
  @SerializedName("TodayGetPoint")
  val mTodayGetPoint: Int = 0,
  @SerializedName("IsTodayJoinEvent")
  private val mIsTodayJoinEvent: String? = null
) : NPGAPIResult() {
  /**
   * 마지막 출석 날짜를 반환한다.
   * - 마지막 출석 날짜가 없으면 0을 반환한다.
   */
  fun getAttendanceLastDate(): Long {
    // Scales the raw value by 1000, so 1700 becomes 1700000; the default 0 stays 0.
    return mAttendanceLastDate * 1000
  }

  fun isTodayJoinEvent(): Boolean {
    // The match ignores case, so "Y" and "y" give true; null or any other string gives false.
    return "Y".equals(mIsTodayJoinEvent, true)
  }
}
