/*
 * Checks whether a mission pack exists for an ad unit and opens MissionPackActivity for it.
 * Construction injects the use case from the feed component. isAvailable fetches the pack id and
 * caches it. showMissionPack reuses that cached id or fetches one itself, then starts the
 * activity.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack

import android.content.Context
import android.content.Intent

import androidx.annotation.RestrictTo

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackIdUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.dagger.base.Injection

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MissionPackSISHandler(private val unitId: String) {
    // 0 means the mission pack id has not been loaded yet
    private var missionPackId: Long = 0

    @Inject internal lateinit var getMissionPackIdUseCase: GetMissionPackIdUseCase

    init {
        // Construction fails with IllegalStateException when nothing is registered under this key,
        // so the object can't exist without the feed SDK set up.
        val provider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("ExampleSdk is not initialized while trying to initialize MissionPackSISHandler")
        // Injection runs at construction, so getMissionPackIdUseCase is set before either suspend
        // method can touch it.
        provider.getFeedComponent(unitId).inject(this)
    }

    suspend fun isAvailable(): Boolean =
        try {
            // A successful lookup caches the id, so showMissionPack skips its own fetch. On any
            // exception the previous id is kept and false is returned.
            missionPackId = getMissionPackIdUseCase(unitId)
            true
        } catch (e: Exception) {
            false
        }

    @Throws(IllegalStateException::class)
    suspend fun showMissionPack(context: Context) {
        // The fetch happens only when no id is cached yet. A failed fetch becomes
        // IllegalStateException, as @Throws declares.
        if (missionPackId == 0L) {
            missionPackId =
                try {
                    getMissionPackIdUseCase(unitId)
                } catch (e: Exception) {
                    throw IllegalStateException("MissionPackId is not available")
                }
        }
        // The unit id must parse as a Long: "12345" gives 12345L, while "abc" fails and is
        // reported as IllegalStateException. This local hides the property, so both unit-id extras
        // below carry the same Long.
        val unitId =
            try {
                unitId.toLong()
            } catch (e: Exception) {
                throw IllegalStateException("unitId is not available")
            }
        val intent =
            Intent(context, MissionPackActivity::class.java).apply {
                putExtra("extra_mission_pack_unit_id", unitId)
                putExtra("extra_mission_hub_unit_id", unitId)
                putExtra("extra_mission_id", missionPackId)
            }
        context.startActivity(intent)
    }
}
