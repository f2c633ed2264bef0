/*
 * Gson-mapped NPGAPIResult subtype carrying only the Point value.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGWeekAttendanceSetRes(
  @SerializedName("Point")
  val mPoint: Int
) : NPGAPIResult()
