// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail

interface MissionPackRepository {
    fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean
    fun setHasVisitedMissionPackDuringTheWholeTime()
    fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean
    fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String)
    suspend fun getMissionPackId(unitId: String): Long
    suspend fun getMissionPackHubEntry(unitId: Long): MissionPackHubEntry
    suspend fun getMissionPackDetail(missionId: Long): MissionPackDetail
    suspend fun completeMissionTask(missionId: Long, missionTaskId: Int): MissionTaskCompleteDetail
    suspend fun completeMissionPack(missionPackId: Int): String
}
