/*
 * Immutable attendance limit record pairing a limit with its progress and an achievement rate, all
 * as integers.
 */
package com.bririria.playgeto.event

data class AttendanceLimit(
        val type: String,
        val limit: Int,
        val progress: Int,
        val achievementRate: Int
) {
    override fun toString(): String =
            "NPGAttendanceLimit(type=$type, limit=$limit, progress=$progress, achievementRate=$achievementRate)"
}
