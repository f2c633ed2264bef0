// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The rows of the mission pack page's list.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail

sealed class MissionPackMissionItem {
    data class OnGoingMissionTitle(val title: String, val description: String) : MissionPackMissionItem()
    data class Mission(val mission: MissionPackDetail.Mission, val isLoading: Boolean) : MissionPackMissionItem()
    data class ToLuckyBox(val luckyBox: MissionPackDetail.LuckyBoxBanner) : MissionPackMissionItem()
    data class CompletedMissionTitle(val title: String) : MissionPackMissionItem()
    object Divider : MissionPackMissionItem()
}
