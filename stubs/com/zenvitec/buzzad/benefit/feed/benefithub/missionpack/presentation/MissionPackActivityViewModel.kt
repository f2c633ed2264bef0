// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack page's view model: loads the pack from the SDK's server and lists its missions
// (ongoing first, then the lucky box banner, then the completed ones); a mission that reached its total
// is completed here (its reward message goes to missionTaskCompleteMessage), one short of it opens the
// mission hub with its revenue types; completing the pack sends its reward message, or tells that it was
// already completed (AlreadyParticipatedError).
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.AlreadyParticipatedError
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview.MissionPackMissionItem
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class MissionPackActivityViewModel(
    private val getMissionPackDetailUseCase: GetMissionPackDetailUseCase,
    private val completeMissionTaskUseCase: CompleteMissionTaskUseCase,
    val unitId: Long,
    private val missionId: Long,
    private val completeMissionPackUseCase: CompleteMissionPackUseCase,
    private val getHasVisitedMissionPackUseCase: GetHasVisitedMissionPackUseCase,
    private val setHasVisitedMissionPackUseCase: SetHasVisitedMissionPackUseCase,
    private val luckyBoxService: LuckyBoxService,
) : ViewModel() {
    sealed class ViewState {
        object Loading : ViewState()
        data class Success(val missionPack: MissionPackDetail, val itemList: List<MissionPackMissionItem>, val isCompleteButtonLoading: Boolean) : ViewState()
        object Error : ViewState()
    }

    data class MissionNavigation(val revenueTypes: List<String>, val title: String?)

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableMissionPackCompleteMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val missionPackCompleteMessage: SharedFlow<String> = mutableMissionPackCompleteMessage

    private val mutableMissionTaskCompleteMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val missionTaskCompleteMessage: SharedFlow<String> = mutableMissionTaskCompleteMessage

    private val mutableNavigateToMission = MutableSharedFlow<MissionNavigation>(extraBufferCapacity = 1)
    val navigateToMission: SharedFlow<MissionNavigation> = mutableNavigateToMission

    private val mutableErrorMessageId = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val errorMessageId: SharedFlow<Int> = mutableErrorMessageId

    private val loadingMissionIds = mutableSetOf<Int>()

    /** True only on the first visit of the page ever; the visit is recorded then. */
    fun hasVisitedFirstTime(): Boolean {
        if (getHasVisitedMissionPackUseCase()) return false
        setHasVisitedMissionPackUseCase()
        return true
    }

    fun updateMissionPackDetail() {
        val current = mutableViewState.value as? ViewState.Success
        if (current == null) mutableViewState.value = ViewState.Loading
        viewModelScope.launch {
            try {
                val detail = getMissionPackDetailUseCase(missionId)
                mutableViewState.value = ViewState.Success(detail, itemList(detail), false)
            } catch (e: Exception) {
                BuzzLog.d(TAG, "Failed to load mission pack: ${e.message}")
                if (current == null) mutableViewState.value = ViewState.Error
                else mutableErrorMessageId.emit(R.string.zenvitec_feed_mission_pack_error_try_again)
            }
        }
    }

    fun tryCompleteMissionPack(id: Int) {
        val current = mutableViewState.value as? ViewState.Success ?: return
        if (current.isCompleteButtonLoading) return
        mutableViewState.value = current.copy(isCompleteButtonLoading = true)
        viewModelScope.launch {
            try {
                mutableMissionPackCompleteMessage.emit(completeMissionPackUseCase(id))
            } catch (e: AlreadyParticipatedError) {
                mutableErrorMessageId.emit(R.string.zenvitec_feed_mission_pack_already_completed)
            } catch (e: Exception) {
                BuzzLog.d(TAG, "Failed to complete mission pack: ${e.message}")
                mutableErrorMessageId.emit(R.string.zenvitec_feed_mission_pack_error_try_again)
            }
            (mutableViewState.value as? ViewState.Success)?.let { mutableViewState.value = it.copy(isCompleteButtonLoading = false) }
            updateMissionPackDetail()
        }
    }

    /** A mission that reached its total is completed; one short of it opens the mission hub. */
    fun onMissionClicked(mission: MissionPackDetail.Mission) {
        if (mission.isCompleted || mission.id in loadingMissionIds) return
        if (mission.currentProgress < mission.totalProgress) {
            mutableNavigateToMission.tryEmit(MissionNavigation(mission.revenueTypes, mission.title))
            return
        }
        loadingMissionIds.add(mission.id)
        (mutableViewState.value as? ViewState.Success)?.let { mutableViewState.value = it.copy(itemList = itemList(it.missionPack)) }
        viewModelScope.launch {
            try {
                val result = completeMissionTaskUseCase(missionId, mission.id)
                mutableMissionTaskCompleteMessage.emit(result.message ?: "${result.reward}P")
            } catch (e: AlreadyParticipatedError) {
                mutableErrorMessageId.emit(R.string.zenvitec_feed_mission_pack_already_completed)
            } catch (e: Exception) {
                BuzzLog.d(TAG, "Failed to complete mission: ${e.message}")
                mutableErrorMessageId.emit(R.string.zenvitec_feed_mission_pack_error_try_again)
            }
            loadingMissionIds.remove(mission.id)
            updateMissionPackDetail()
        }
    }

    /** Opens the lucky box page of the SDK's lucky box unit. */
    fun onToLuckyBoxClicked(context: Context) {
        viewModelScope.launch {
            val unit = luckyBoxService.getLuckyBoxUnit()
            if (unit == null) mutableErrorMessageId.emit(R.string.zenvitec_feed_mission_pack_error_try_again)
            else LuckyBoxActivity.start(context, unit)
        }
    }

    private fun itemList(detail: MissionPackDetail): List<MissionPackMissionItem> {
        val ongoing = detail.missions.filter { !it.isCompleted }
        val completed = detail.missions.filter { it.isCompleted }
        return buildList {
            if (ongoing.isNotEmpty()) {
                add(MissionPackMissionItem.OnGoingMissionTitle(detail.ongoingTitle, detail.ongoingDescription))
                ongoing.forEach { add(MissionPackMissionItem.Mission(it, it.id in loadingMissionIds)) }
            }
            detail.luckyBox?.let { add(MissionPackMissionItem.ToLuckyBox(it)) }
            if (completed.isNotEmpty()) {
                add(MissionPackMissionItem.Divider)
                add(MissionPackMissionItem.CompletedMissionTitle(detail.completedTitle))
                completed.forEach { add(MissionPackMissionItem.Mission(it, false)) }
            }
        }
    }

    companion object {
        private const val TAG = "MissionPackActivityViewModel"
    }
}
