/*
 * Supplies MissionPackActivityViewModel instances to ViewModelProvider. It passes on the six use
 * cases and services given to its constructor, together with unitId and missionId as they stand at
 * creation time.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase

@RestrictTo(RestrictTo.Scope.LIBRARY)
class MissionPackActivityViewModelFactory(
    private val getMissionPackDetailUseCase: GetMissionPackDetailUseCase,
    private val completeMissionTaskUseCase: CompleteMissionTaskUseCase,
    private val completeMissionPackUseCase: CompleteMissionPackUseCase,
    private val getHasVisitedMissionPackUseCase: GetHasVisitedMissionPackUseCase,
    private val setHasVisitedMissionPackUseCase: SetHasVisitedMissionPackUseCase,
    private val luckyBoxService: LuckyBoxService,
) : ViewModelProvider.Factory {

    /**
     * Both ids are mutable and start at 0. create reads them when it runs, so they must be
     * assigned before the view model is requested, and later changes do not reach an instance
     * already created.
     */
    var unitId: Long = 0L
    var missionId: Long = 0L

    /**
     * Arguments are passed by position, with unitId and missionId between the task use case and
     * the pack use case, so this order must follow the view model's constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(MissionPackActivityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            MissionPackActivityViewModel(
                getMissionPackDetailUseCase,
                completeMissionTaskUseCase,
                unitId,
                missionId,
                completeMissionPackUseCase,
                getHasVisitedMissionPackUseCase,
                setHasVisitedMissionPackUseCase,
                luckyBoxService,
            ) as T
        } else {
            // A request for any class that MissionPackActivityViewModel cannot be assigned to
            // fails here.
            throw IllegalArgumentException()
        }
}
