// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The lucky box service (a week of daily attendance), on the SDK's server (BenefitServer: the API server
// stand-in's /buzzad/lucky-box, see ZenvitecBenefitEndpoints): whether it is on, its entry tile and unit,
// the week's states; attending today or reviving a skipped day rewards it, and one already rewarded is
// refused (HTTP 409: LuckyBoxAlreadyRewardedError).
package com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxAlreadyRewardedError
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.core.network.BenefitServer
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class LuckyBoxService(private val api: LuckyBoxApi = BenefitServer.create(LuckyBoxApi::class.java)) {
    interface LuckyBoxApi {
        @GET("lucky-box")
        suspend fun fetchLuckyBox(@Query("device_id") deviceId: Long): LuckyBoxDto

        @GET("lucky-box/detail")
        suspend fun fetchLuckyBoxDetail(@Query("device_id") deviceId: Long): LuckyBoxDto

        @POST("lucky-box/attendance")
        suspend fun requestAttendance(@Body body: JsonObject): LuckyBoxDto

        @POST("lucky-box/revival")
        suspend fun requestRevival(@Body body: JsonObject): LuckyBoxDto
    }

    class LuckyBoxDto(
        @SerializedName("enabled") val enabled: Boolean,
        @SerializedName("unit_id") val unitId: String,
        @SerializedName("title") val title: String,
        @SerializedName("icon_url") val iconUrl: String,
        @SerializedName("horizontal_feeds") val horizontalFeeds: List<HorizontalFeedDto>?,
        @SerializedName("states") val states: List<String>,
        @SerializedName("today") val today: Int,
        @SerializedName("has_shown_tutorial") val hasShownTutorial: Boolean,
        @SerializedName("revivable_count") val revivableCount: Int,
        @SerializedName("revival_text") val revivalText: String?,
        @SerializedName("daily_reward") val dailyReward: Int,
        @SerializedName("week_reward") val weekReward: Int,
    ) {
        fun toDetail() = LuckyBoxDetail(
            states.map { LuckyBoxState.valueOf(it.uppercase()) }, today, hasShownTutorial, false, false, revivableCount, revivalText, dailyReward, weekReward,
        )
    }

    class HorizontalFeedDto(
        @SerializedName("requestTargetUrl") val requestTargetUrl: String?,
        @SerializedName("revenueTypes") val revenueTypes: List<String>?,
        @SerializedName("feedTitle") val feedTitle: String,
        @SerializedName("autoLoading") val autoLoading: Boolean,
    )

    private fun deviceId() = BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId

    private fun body(day: Int) = JsonObject().apply {
        addProperty("device_id", deviceId())
        addProperty("day", day)
    }

    /** Off when the server has no lucky box or cannot be reached. */
    suspend fun getLuckyBoxEnabled(): Boolean =
        try {
            api.fetchLuckyBox(deviceId()).enabled
        } catch (e: Exception) {
            false
        }

    suspend fun getLuckyBoxEntry(): LuckyBoxEntry? = api.fetchLuckyBox(deviceId()).let {
        val participated = it.toDetail().let { detail -> detail.states[detail.today - 1] == LuckyBoxState.REWARDED }
        LuckyBoxEntry(participated, it.title, it.iconUrl, !participated)
    }

    suspend fun getLuckyBoxUnit(): LuckyBoxUnit? =
        try {
            api.fetchLuckyBox(deviceId()).let { luckyBox ->
                LuckyBoxUnit(luckyBox.unitId, luckyBox.horizontalFeeds.orEmpty().map { HorizontalFeed(it.requestTargetUrl, it.revenueTypes, null, null, it.feedTitle, it.autoLoading) })
            }
        } catch (e: Exception) {
            null
        }

    suspend fun getLuckyBoxDetail(): LuckyBoxDetail = api.fetchLuckyBoxDetail(deviceId()).toDetail()

    suspend fun requestAttendance(day: Int): LuckyBoxDetail = refusedWhenRewarded { api.requestAttendance(body(day)) }.toDetail()

    suspend fun requestRevival(day: Int): LuckyBoxDetail = refusedWhenRewarded { api.requestRevival(body(day)) }.toDetail()

    private suspend fun refusedWhenRewarded(call: suspend () -> LuckyBoxDto): LuckyBoxDto =
        try {
            call()
        } catch (e: HttpException) {
            if (e.code() == 409) throw LuckyBoxAlreadyRewardedError()
            throw e
        }
}
