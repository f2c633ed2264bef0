// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack API, answered from the ad data file's "missionPack" section (ZenvitecAdSource):
// the hub entry, and the pack's detail with its missions; completing a task or the pack marks it
// for the run.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class LocalMissionPackApi : MissionPackApi {
    private val gson = Gson()
    private fun section() = ZenvitecAdSource.section("missionPack") ?: throw HttpException(Response.error<Any>(404, "".toResponseBody()))

    override suspend fun fetchMissionPackFromFeed(deviceId: Long, appId: Long, unitId: Long): MissionPackFromFeedDto =
        gson.fromJson(section().getJSONObject("hubEntry").toString(), MissionPackFromFeedDto::class.java)

    override suspend fun fetchMissionPackForSIS(deviceId: Long, appId: Long, unitId: Long): MissionPackFromSISDto =
        MissionPackFromSISDto(section().getJSONObject("hubEntry").getLong("mission_id"))

    override suspend fun fetchMissionPack(missionId: Long, deviceId: Long, appId: Long): MissionPackDetailDto {
        val detail = gson.fromJson(section().getJSONObject("detail").toString(), MissionPackDetailDto::class.java)
        return detail.copy(
            missionTask = detail.missionTask.copy(
                missions = detail.missionTask.missions.map {
                    if (completedTasks.contains(it.missionId)) it.copy(progress = it.total, status = MissionPackStatusDto.CLAIMED) else it
                },
            ),
        )
    }

    override suspend fun completeMissionTask(missionId: Long, taskId: Int, body: JsonObject): MissionTaskCompleteDto {
        if (!completedTasks.add(taskId)) throw HttpException(Response.error<Any>(409, "".toResponseBody()))
        val reward = section().optInt("taskReward", 0)
        return MissionTaskCompleteDto("${reward}P", reward)
    }

    override suspend fun completeMissionPack(missionPackId: Int, body: JsonObject): MissionPackCompleteDto {
        if (!completedPacks.add(missionPackId)) throw HttpException(Response.error<Any>(409, "".toResponseBody()))
        return MissionPackCompleteDto("${section().optInt("packReward", 0)}P")
    }

    companion object {
        private val completedTasks = mutableSetOf<Int>()
        private val completedPacks = mutableSetOf<Int>()
    }
}
