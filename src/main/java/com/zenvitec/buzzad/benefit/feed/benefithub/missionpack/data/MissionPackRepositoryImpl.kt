/*
 * Implements MissionPackRepository by passing visit flags to a local data source and mission pack
 * calls to a remote data source. Remote responses are turned into domain models with toModel. The
 * two completion calls report an HTTP 409 response as AlreadyParticipatedError and rethrow other
 * HTTP errors unchanged.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.AlreadyParticipatedError
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository

import retrofit2.HttpException

internal class MissionPackRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val missionPackRemoteDataSource: MissionPackRemoteDataSource,
) : MissionPackRepository {
    /**
     * The visit flags pass straight through, and how they are stored is left to localDataSource.
     */
    override fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean = localDataSource.getHasVisitedMissionPackDuringTheWholeTime()

    override fun setHasVisitedMissionPackDuringTheWholeTime() = localDataSource.setHasVisitedMissionPackDuringTheWholeTime()

    /**
     * The flag is read for the given startDate, which is handed on unchanged.
     */
    override fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean =
        localDataSource.getHasVisitedBenefitHubInThisMissionPackPeriod(startDate)

    override fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String) = localDataSource.setHasVisitedBenefitHubInThisMissionPackPeriod(startDate)

    /**
     * The remote id comes back as is, with no toModel step, and any error reaches the caller.
     * MissionPackSISHandler turns such an error into false or IllegalStateException.
     */
    override suspend fun getMissionPackId(unitId: String): Long {
        return missionPackRemoteDataSource.getMissionPackId(unitId)
    }

    override suspend fun getMissionPackHubEntry(unitId: Long): MissionPackHubEntry {
        return missionPackRemoteDataSource.getMissionPackHubEntry(unitId).toModel()
    }

    override suspend fun getMissionPackDetail(missionId: Long): MissionPackDetail {
        return missionPackRemoteDataSource.getMissionPackDetail(missionId).toModel()
    }

    override suspend fun completeMissionTask(
        missionId: Long,
        missionTaskId: Int,
    ): MissionTaskCompleteDetail {
        // Only HttpException is caught here; network or parsing exceptions reach the caller as
        // they are.
        return try {
            missionPackRemoteDataSource.completeMissionTask(missionId, missionTaskId).toModel()
        } catch (e: HttpException) {
            // A 409 Conflict becomes AlreadyParticipatedError, so callers can tell a repeated
            // completion from other failures. For example, 409 throws that error, while 500
            // rethrows the original HttpException.
            if (e.code() == 409) {
                throw AlreadyParticipatedError()
            }
            throw e
        }
    }

    override suspend fun completeMissionPack(missionPackId: Int): String {
        return try {
            // Only the message string of the response is returned. A 409 is handled the same way
            // as in completeMissionTask.
            missionPackRemoteDataSource.completeMissionPack(missionPackId).message
        } catch (e: HttpException) {
            if (e.code() == 409) {
                throw AlreadyParticipatedError()
            }
            throw e
        }
    }
}
