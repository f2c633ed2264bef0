package com.bririria.playgeto.event

/**
 * Days attended so far and the number of days the stamp grid shows.
 */
data class AttendanceCount(
        val attendedDays: Int,
        val totalDays: Int
)
