/*
 * Gson-mapped mission pack entry as delivered by the feed, turned into the domain
 * MissionPackHubEntry by toModel. The title goes through ZeroWidthJoiner.insertZeroWidthJoiner
 * rather than being passed on raw. The status enum is reduced to two booleans in the model.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzresource.ZeroWidthJoiner
import com.google.gson.annotations.SerializedName

/**
 * The JSON field "claimable_tasks" arrives as redeemableMissions and is passed on under that name.
 */
data class MissionPackFromFeedDto (
    @SerializedName("mission_id") val missionId: Long,
    @SerializedName("unit_id") val unitId: Long,
    @SerializedName("title") val title: String,
    @SerializedName("claimable_tasks") val redeemableMissions: Int,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("status") val status: MissionPackStatusDto
) {
    /**
     * CLAIMABLE sets isRedeemableMissionPack and CLAIMED sets isRedeemed. Any other status, such
     * as NOT_STARTED, leaves both false. Since status holds one value, the two flags are never
     * both true.
     */
    fun toModel() = ZeroWidthJoiner.insertZeroWidthJoiner(title).let {
        MissionPackHubEntry(
            unitId = unitId,
            missionId = missionId,
            title = it,
            redeemableMissions = redeemableMissions,
            iconUrl = iconUrl,
            startTime = startTime,
            isRedeemableMissionPack = status == MissionPackStatusDto.CLAIMABLE,
            isRedeemed = status == MissionPackStatusDto.CLAIMED
        )
    }
}
