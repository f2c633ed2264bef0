/*
 * Gson request body that sends one attendance type string under the AttendanceType key.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

data class NPGSetAttendanceEventReq(
    @SerializedName("AttendanceType")
    val attendanceType: String
)
