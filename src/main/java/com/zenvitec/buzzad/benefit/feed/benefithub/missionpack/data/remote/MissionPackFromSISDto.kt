/*
 * Gson-mapped response carrying only the mission pack id, read by getMissionPackId.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.google.gson.annotations.SerializedName

data class MissionPackFromSISDto(
  @SerializedName("mission_id") val missionId: Long
)
