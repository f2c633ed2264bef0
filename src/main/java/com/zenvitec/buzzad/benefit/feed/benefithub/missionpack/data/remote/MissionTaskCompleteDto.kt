/*
 * Gson-mapped result of completing one task, where JSON task_reward lands in message. toModel
 * passes message and reward to MissionTaskCompleteDetail by position.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.google.gson.annotations.SerializedName

data class MissionTaskCompleteDto(
    @SerializedName("task_reward") val message: String?,
    @SerializedName("reward") val reward: Int
) {
  fun toModel() = MissionTaskCompleteDetail(message, reward)
}
