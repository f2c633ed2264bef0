// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack API (Retrofit, on the SDK's server: the API server stand-in's /buzzad/, see
// ZenvitecBenefitEndpoints) and its answers' shapes.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MissionPackApi {
    @GET("mission-packs/feed")
    suspend fun fetchMissionPackFromFeed(@Query("device_id") deviceId: Long, @Query("app_id") appId: Long, @Query("unit_id") unitId: Long): MissionPackFromFeedDto

    @GET("mission-packs/sis")
    suspend fun fetchMissionPackForSIS(@Query("device_id") deviceId: Long, @Query("app_id") appId: Long, @Query("unit_id") unitId: Long): MissionPackFromSISDto

    @GET("mission-packs/{missionId}")
    suspend fun fetchMissionPack(@Path("missionId") missionId: Long, @Query("device_id") deviceId: Long, @Query("app_id") appId: Long): MissionPackDetailDto

    @POST("mission-packs/{missionId}/tasks/{taskId}/complete")
    suspend fun completeMissionTask(@Path("missionId") missionId: Long, @Path("taskId") taskId: Int, @Body body: JsonObject): MissionTaskCompleteDto

    @POST("mission-packs/{missionPackId}/complete")
    suspend fun completeMissionPack(@Path("missionPackId") missionPackId: Int, @Body body: JsonObject): MissionPackCompleteDto
}

interface MissionPackRemoteDataSource {
    suspend fun getMissionPackHubEntry(unitId: Long): MissionPackFromFeedDto
    suspend fun getMissionPackId(unitId: String): Long
    suspend fun getMissionPackDetail(missionId: Long): MissionPackDetailDto
    suspend fun completeMissionTask(missionId: Long, missionTaskId: Int): MissionTaskCompleteDto
    suspend fun completeMissionPack(missionPackId: Int): MissionPackCompleteDto
}

data class MissionPackCompleteDto(@SerializedName("message") val message: String)

data class MissionPackDetailDto(
    @SerializedName("id") val id: Int,
    @SerializedName("mission_info") val missionInfo: MissionInfoDto,
    @SerializedName("mission_task") val missionTask: MissionTaskDto,
    @SerializedName("notices") val notices: List<String>,
    @SerializedName("lucky_box") val luckyBox: LuckyBoxDto?,
    @SerializedName("banner") val banner: BannerDto?,
) {
    data class MissionInfoDto(
        @SerializedName("msg") val msg: String,
        @SerializedName("total_reward") val totalReward: Int,
        @SerializedName("reward_msg") val rewardMsg: String,
        @SerializedName("status") val status: MissionPackStatusDto,
    )

    data class MissionTaskDto(
        @SerializedName("ongoing_title") val ongoingTitle: String,
        @SerializedName("ongoing_description") val ongoingDescription: String,
        @SerializedName("completed_title") val completedTitle: String,
        @SerializedName("tooltip") val tooltip: String,
        @SerializedName("missions") val missions: List<MissionDto>,
    )

    data class MissionDto(
        @SerializedName("mission_id") val missionId: Int,
        @SerializedName("mission_name") val missionName: String,
        @SerializedName("progress") val progress: Int,
        @SerializedName("total") val total: Int,
        @SerializedName("type") val type: List<String>,
        @SerializedName("status") val status: MissionPackStatusDto,
        @SerializedName("cta_text") val ctaText: String,
    )

    data class LuckyBoxDto(
        @SerializedName("banner_title") val bannerTitle: String,
        @SerializedName("cta_text") val ctaText: String,
        @SerializedName("icon_url") val iconUrl: String,
    )

    data class BannerDto(
        @SerializedName("campaign_id") val campaignId: String,
        @SerializedName("placement_id") val placementId: String,
    )

    fun toModel() = MissionPackDetail(
        id = id,
        title = missionInfo.msg,
        availableReward = missionInfo.totalReward,
        rewardCtaText = missionInfo.rewardMsg,
        isClaimed = missionInfo.status == MissionPackStatusDto.CLAIMED,
        ongoingTitle = missionTask.ongoingTitle,
        completedTitle = missionTask.completedTitle,
        missions = missionTask.missions.map {
            MissionPackDetail.Mission(it.missionId, it.missionName, it.progress, it.total, it.type, it.status == MissionPackStatusDto.CLAIMED, it.ctaText)
        },
        notices = notices,
        luckyBox = luckyBox?.let { MissionPackDetail.LuckyBoxBanner(it.bannerTitle, it.ctaText, it.iconUrl) },
        ongoingDescription = missionTask.ongoingDescription,
        bannerPlacementId = banner?.placementId,
    )
}
