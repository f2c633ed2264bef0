/*
 * Carries the points awarded when an attendance event is set.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGSetAttendanceEventRes(
    @SerializedName("Point")
    val point: Int,
): NPGAPIResult()
