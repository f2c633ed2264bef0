/*
 * Immutable attendance goal holding a type and an optional reward type.
 */
package com.bririria.playgeto.event

data class AttendanceGoal(
        val type: String,
        val rewardType: String?
) {
    override fun toString(): String = "NPGAttendanceGoal(type=$type, rewardType=$rewardType)"
}
