// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack as the hub and the mission pack page show it.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

data class MissionPackHubEntry(
    val unitId: Long,
    val missionId: Long,
    val title: String,
    val redeemableMissions: Int,
    val iconUrl: String,
    val startTime: String,
    val isRedeemableMissionPack: Boolean,
    val isRedeemed: Boolean,
)

data class MissionTaskCompleteDetail(val message: String?, val reward: Int)

class AlreadyParticipatedError : Exception("Already participated")
