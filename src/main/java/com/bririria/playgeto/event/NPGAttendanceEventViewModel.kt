/*
 * Fetches one attendance event from the encrypted API and republishes its parts as separate
 * LiveData streams for the screen to observe, and submits an attendance entry for that event.
 * loadEvent and setAttendance raise the loading flag, then enqueue nested callbacks that clear it
 * and write results back into this model's private fields. A successful load first stores the
 * whole response in mCurrentEventInfo, then fans it out through parseEvent and checkEventGoal. The
 * attendance callback reads that stored response for its reward type, so the reward type is only
 * taken from the server after a load has succeeded.
 */
package com.bririria.playgeto.event

import android.annotation.SuppressLint
import android.content.DialogInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGEventInfoReq
import com.bririria.playgeto.network.request.NPGSetAttendanceEventReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAttendanceEventInfo
import com.bririria.playgeto.network.response.NPGAttendanceEventInfoRes
import com.bririria.playgeto.network.response.NPGSetAttendanceEventRes
import java.text.SimpleDateFormat
import app.storage.UserInfoStore

/**
 * The args supply only the eventSeq that loadEvent sends in its request.
 */
class NPGAttendanceEventViewModel(
    private val args: NPGAttendanceEventArgs,
) : ViewModel() {
    // Attendance Event Info
    private val _dataForEventDueDate = MutableLiveData<String>()
    val dataForEventDueDate: LiveData<String> = _dataForEventDueDate

    private val _dataForEventTitle = MutableLiveData<String>()
    val dataForEventTitle: LiveData<String> = _dataForEventTitle

    private val _dataForEventSubTitle = MutableLiveData<String>()
    val dataForEventSubTitle: LiveData<String> = _dataForEventSubTitle

    private val _dataForEventCase = MutableLiveData<EventCaseInfo>()
    val dataForEventCase: LiveData<EventCaseInfo> = _dataForEventCase

    private val _dataForEventStatus = MutableLiveData<String>()
    val dataForEventStatus: LiveData<String> = _dataForEventStatus

    /**
     * This starts as false, so joining stays unavailable until a loaded event says otherwise.
     */
    private val _dataForAvailableJoinEvent = MutableLiveData(false)
    val dataForAvailableJoinEvent: LiveData<Boolean> = _dataForAvailableJoinEvent

    // Attendance Limit History Info.
    private val _dataForLimit = MutableLiveData<AttendanceLimit>()
    val dataForLimit: LiveData<AttendanceLimit> = _dataForLimit

    private val _dataForContinuityAttendance = MutableLiveData<AttendanceLimit>()
    val dataForContinuityAttendance: LiveData<AttendanceLimit> = _dataForContinuityAttendance

    private val _dataForAccumulateAttendance = MutableLiveData<AttendanceLimit>()
    val dataForAccumulateAttendance: LiveData<AttendanceLimit> = _dataForAccumulateAttendance

    private val _dataForAttendanceCount = MutableLiveData<AttendanceCount>()
    val dataForAttendanceCount: LiveData<AttendanceCount> = _dataForAttendanceCount

    private val _dataForThumbnailUrl = MutableLiveData<String>()
    val dataForThumbnailUrl: LiveData<String> = _dataForThumbnailUrl

    private val _dataForGuideText = MutableLiveData<String>()
    val dataForGuideText: LiveData<String> = _dataForGuideText

    // Etc.
    private val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean>
        get() = _dataForShowLoading

    private val _dataForLoadFail = MutableLiveData<Boolean>()
    val dataForLoadFail: LiveData<Boolean>
        get() = _dataForLoadFail

    /**
     * The goal and result streams are nullable; the attendance callbacks publish null to signal a
     * finished call that produced no result.
     */
    private val _dataForAttendanceGoal = MutableLiveData<AttendanceGoal?>()
    val dataForAttendanceGoal: LiveData<AttendanceGoal?>
        get() = _dataForAttendanceGoal

    private val _dataForAttendanceResult = MutableLiveData<AttendanceResult?>()
    val dataForAttendanceResult: LiveData<AttendanceResult?>
        get() = _dataForAttendanceResult

    val mUserGrade: Boolean
        get() = UserSessionManager.isMajorGrade

    /**
     * 이벤트 조회 성공.
     */
    internal class LoadEventCallback(
        activity: NPGAttendanceEventActivity,
        private val model: NPGAttendanceEventViewModel
    ) : ApiCallback2<NPGAttendanceEventInfoRes>(activity, true) {

        /**
         * The error handler below is split by isShowDialogCode: when it is false, only the
         * load-fail flag is raised; when it is true, the base class handles the error. Either way
         * the loading flag is cleared afterwards.
         */
        override fun onFinishWithSuccess(result: NPGAttendanceEventInfoRes) {
            onLoadSuccess(result as NPGAttendanceEventInfoRes)
        }

        protected fun onLoadSuccess(result: NPGAttendanceEventInfoRes) {
            model._dataForShowLoading.value = false
            model._dataForLoadFail.value = false
            // This must be stored before parseEvent and checkEventGoal run, because isChanceType
            // and SetAttendanceCallback read it later.
            model.mCurrentEventInfo = result
            model.parseEvent(result)
            model.checkEventGoal(result)
        }

        /**
         * 예외.
         *
         * @param message errorMessage
         * @param code result code
         */
        override fun onFinishWithError(message: String, code: Int) {
            if (!isShowDialogCode(code)) {
                model._dataForLoadFail.value = true
            } else {
                super.onFinishWithError(message, code)
            }
            model._dataForShowLoading.value = false
        }
    }

    /**
     * 이벤트 응모 성공.
     *
     * @param type 응모 타입
     */
    internal class SetAttendanceCallback(
        private val activity: NPGAttendanceEventActivity,
        private val model: NPGAttendanceEventViewModel, private val type: String
    ) : ApiCallback2<NPGSetAttendanceEventRes>(activity) {

        override fun onFinishWithSuccess(result: NPGSetAttendanceEventRes) {
            onSetAttendanceSuccess(result as NPGSetAttendanceEventRes)
        }

        /**
         * The loading flag is cleared before any early return, so the spinner never stays on.
         */
        protected fun onSetAttendanceSuccess(result: NPGSetAttendanceEventRes) {
            model._dataForShowLoading.value = false

            val uuid =
                UserInfoStore.getUserInfo(activity).firstOrNull()
            // If the stored user info has no first element, or that element is empty, observers
            // receive null instead of a result.
            if (uuid.isNullOrEmpty()) {
                model._dataForAttendanceResult.value = null
                return
            }
            // If no event has been loaded, the reward type falls back to ERT100.
            model._dataForAttendanceResult.value = AttendanceResult(
                type, result.point, model.mCurrentEventInfo?.eventInfo?.rewardType ?: "ERT100", uuid)
        }

        override fun onFinishWithError(message: String, code: Int) {
            model._dataForShowLoading.value = false
            // When isShowDialogCode is false, null is published only after the alert is dismissed.
            // When it is true, null is published right after the base class has handled the error.
            if (!isShowDialogCode(code)) {
                super.showErrorAlertMessage(
                    code, message,
                    false,
                    fun(_: DialogInterface) {
                        model._dataForAttendanceResult.value = null
                    }
                )
            } else {
                super.onFinishWithError(message, code)
                model._dataForAttendanceResult.value = null
            }
        }
    }

    var mCurrentEventInfo: NPGAttendanceEventInfoRes? = null
        private set

    /**
     * A goal is only published when the status is ESC120. The consecutive check wins over the
     * accumulate check when both have a reward. If neither has one, the previous goal value is
     * left unchanged.
     */
    internal fun checkEventGoal(result: NPGAttendanceEventInfoRes) {
        if (result.eventInfo.status == "ESC120") {
            if (result.consecutionAttendance.existReward) {
                // 연속출석 목표
                _dataForAttendanceGoal.value = AttendanceGoal(
                    "ECT120", result.eventInfo.rewardType)
            } else if (result.accumulateAttendance.existReward) {
                // 누적출석 목표
                _dataForAttendanceGoal.value = AttendanceGoal(
                    "ECT110", result.eventInfo.rewardType)
            }
        }
    }

    /**
     * Each attendance kind is copied into its own AttendanceLimit, so the limit, continuity and
     * accumulate streams can be observed separately.
     */
    internal fun parseEvent(result: NPGAttendanceEventInfoRes) {
        _dataForEventCase.value = EventCaseInfo(
            result.maxPoint,
            result.eventLimit.goal,
            result.consecutionAttendance.goal,
            result.accumulateAttendance.goal
        )

        _dataForLimit.value = AttendanceLimit(
            result.eventLimit.type,
            result.eventLimit.goal,
            result.eventLimit.current,
            result.eventLimit.achievementRate
        )
        _dataForContinuityAttendance.value = AttendanceLimit(
            result.consecutionAttendance.type,
            result.consecutionAttendance.goal,
            result.consecutionAttendance.current,
            result.consecutionAttendance.achievementRate
        )
        _dataForAccumulateAttendance.value = AttendanceLimit(
            result.accumulateAttendance.type,
            result.accumulateAttendance.goal,
            result.accumulateAttendance.current,
            result.accumulateAttendance.achievementRate
        )

        _dataForThumbnailUrl.value = result.eventInfo.detailImageUrl
        _dataForEventTitle.value = result.eventInfo.eventName
        _dataForEventSubTitle.value = result.eventInfo.subTitle
        _dataForGuideText.value = result.eventInfo.eventContents
        _dataForAttendanceCount.value = AttendanceCount(
            result.attendanceCount,
            result.eventInfo.attendanceGoalCount
        )

        // Both helpers run last. setDueDate may publish nothing at all, and setEventStatus also
        // decides whether joining is available.
        setDueDate(result.eventInfo)
        setEventStatus(result.eventInfo.status, result.isTodayJoinEvent)
    }

    /**
     * The date pattern is fixed and does not follow the device locale, which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setDueDate(eventInfo: NPGAttendanceEventInfo) {
        try {
            val sdf = SimpleDateFormat("yyyy.MM.dd")

            // Dates arrive in seconds
            var startDate = eventInfo.eventStartDate?.let { sdf.format(it * 1000) } ?: ""
            // The timestamps are in seconds, so they are multiplied by 1000 into milliseconds
            // before formatting; for example, 60 becomes 60000. A missing date becomes an empty
            // string.
            var endDate = eventInfo.eventEndDate?.let { sdf.format(it * 1000) } ?: ""

            // The range is only published when both ends exist. Otherwise the due date keeps its
            // earlier value.
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                _dataForEventDueDate.value = "$startDate ~ $endDate"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joining is available only when the status is ESC120 and the user has not joined today. Every
     * other status forces it to false.
     */
    private fun setEventStatus(status: String?, isJoinToday: Boolean) {
        _dataForEventStatus.value = status
        if (status == "ESC120") {
            _dataForAvailableJoinEvent.value = !isJoinToday
        } else {
            _dataForAvailableJoinEvent.value = false
        }
    }

    /**
     * This is false until an event has loaded, because a null reward type never equals ERT110.
     */
    val isChanceType: Boolean
        get() {
            val rewardType = mCurrentEventInfo?.eventInfo?.rewardType
            return (rewardType == "ERT110")
        }

    /**
     * The loading flag is raised here. It is cleared by LoadEventCallback on both success and
     * error.
     */
    fun loadEvent(activity: NPGAttendanceEventActivity) {
        _dataForShowLoading.value = true
        ApiFactory.createEncApi().getAttendanceEventInfo(
            NPGEventInfoReq(args.eventSeq)
        ).enqueue(
            LoadEventCallback(activity, this)
        )
    }

    /**
     * The attendanceType is passed to the callback as well, so the published AttendanceResult
     * echoes the type that was sent.
     */
    fun setAttendance(activity: NPGAttendanceEventActivity, attendanceType: String) {
        _dataForShowLoading.value = true
        ApiFactory.createEncApi().setAttendance(
            NPGSetAttendanceEventReq(attendanceType)
        ).enqueue(
            SetAttendanceCallback(activity, this, attendanceType)
        )
    }
}
