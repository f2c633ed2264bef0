/*
 * Holds one progress entry of an attendance event, parsed by Gson from JSON keys such as Goal,
 * Current and AchievementRate.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGAttendanceEventProgressDetail(
        @SerializedName("Type") val type: String,
        @SerializedName("Goal") val goal: Int,
        @SerializedName("Current") val current: Int,
        @SerializedName("AchievementRate") val achievementRate: Int,
        @SerializedName("ExistReward") val existReward: Boolean)
