/*
 * Immutable record of one attendance result: its type, points, reward type and user name, with a
 * labelled toString.
 */
package com.bririria.playgeto.event

data class AttendanceResult(
        val attendanceType: String,
        val point: Int,
        val rewardtype: String,
        val userName: String
) {
    override fun toString(): String =
            "NPGAttendanceResult(attendanceType=$attendanceType, point=$point, rewardtype=$rewardtype, userName=$userName)"
}
