// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A mission pack's page: title, reward, missions and notices.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

data class MissionPackDetail(
    val id: Int,
    val title: String,
    val availableReward: Int,
    val rewardCtaText: String,
    val isClaimed: Boolean,
    val ongoingTitle: String,
    val completedTitle: String,
    val missions: List<Mission>,
    val notices: List<String>,
    val luckyBox: LuckyBoxBanner?,
    val ongoingDescription: String,
    val bannerPlacementId: String?,
    val bannerSize: String? = null,
) {
    data class LuckyBoxBanner(val title: String, val ctaText: String, val iconUrl: String)

    data class Mission(
        val id: Int,
        val title: String,
        val currentProgress: Int,
        val totalProgress: Int,
        val revenueTypes: List<String>,
        val isCompleted: Boolean,
        val ctaText: String,
    )

    val missionPackProgressPercentage: Int
        get() = if (missions.isEmpty()) 0 else missions.count { it.isCompleted } * 100 / missions.size
}
