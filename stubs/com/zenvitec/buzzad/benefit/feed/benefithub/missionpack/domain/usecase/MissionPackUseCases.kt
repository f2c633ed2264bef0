// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack's use cases: each hands on to the MissionPackRepository. The mission pack is
// enabled for a unit when the SDK's server has a mission pack for that unit.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

class GetMissionPackEnabledUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(unitId: Long): Boolean =
        try {
            repository.getMissionPackHubEntry(unitId)
            true
        } catch (e: Exception) {
            false
        }
}

class GetMissionPackEntryUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(unitId: Long): MissionPackHubEntry = repository.getMissionPackHubEntry(unitId)
}

class GetMissionPackIdUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(unitId: String): Long = repository.getMissionPackId(unitId)
}

class GetMissionPackDetailUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(missionId: Long): MissionPackDetail = repository.getMissionPackDetail(missionId)
}

class CompleteMissionTaskUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(missionId: Long, missionTaskId: Int): MissionTaskCompleteDetail = repository.completeMissionTask(missionId, missionTaskId)
}

class CompleteMissionPackUseCase(private val repository: MissionPackRepository) {
    suspend operator fun invoke(missionPackId: Int): String = repository.completeMissionPack(missionPackId)
}

class GetHasVisitedMissionPackUseCase(private val repository: MissionPackRepository) {
    operator fun invoke(): Boolean = repository.getHasVisitedMissionPackDuringTheWholeTime()
}

class SetHasVisitedMissionPackUseCase(private val repository: MissionPackRepository) {
    operator fun invoke() = repository.setHasVisitedMissionPackDuringTheWholeTime()
}

class GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(private val repository: MissionPackRepository) {
    operator fun invoke(startDate: String): Boolean = repository.getHasVisitedBenefitHubInThisMissionPackPeriod(startDate)
}

class SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(private val repository: MissionPackRepository) {
    operator fun invoke(startDate: String) = repository.setHasVisitedBenefitHubInThisMissionPackPeriod(startDate)
}
