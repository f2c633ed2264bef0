/*
 * Fetches the referral event for args.eventSeq through the encrypted API and spreads the response
 * over LiveData fields that the invite screen observes. loadInfo raises the loading flag and
 * enqueues an InfoCallback. On success, the callback clears the loading and fail flags, keeps the
 * raw response in mCurrentEventInfo, and calls parseResult to fill the fields. On error, it either
 * sets the fail flag or hands the code to the base callback. getInviteDate reads the kept
 * response, so it returns null until a load has succeeded.
 */
package com.bririria.playgeto.event

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGEventInfoReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGReferralEventInfo
import com.bririria.playgeto.network.response.NPGReferralEventInfoRes
import java.text.Format
import java.text.SimpleDateFormat
import app.storage.UserInfoStore

class NPGInviteEventViewModel(
    private val args: NPGInviteEventArgs
) : ViewModel() {
    private val _dataForThumbnailUrl = MutableLiveData<String>()
    val dataForThumbnailUrl: LiveData<String> get() = _dataForThumbnailUrl

    private val _dataForEventDueDate = MutableLiveData<String>()
    val dataForEventDueDate: LiveData<String> get() = _dataForEventDueDate

    private val _dataForEventTitle = MutableLiveData<String>()
    val dataForEventTitle: LiveData<String> get() = _dataForEventTitle

    private val _dataForEventSubTitle = MutableLiveData<String>()
    val dataForEventSubTitle: LiveData<String> get() = _dataForEventSubTitle

    private val _dataForEventCase = MutableLiveData<ReferralPointCase>()
    val dataForEventCase: LiveData<ReferralPointCase> get() = _dataForEventCase

    private val _dataForLimit = MutableLiveData<InviteLimit>()
    val dataForLimit: LiveData<InviteLimit> get() = _dataForLimit

    private val _dataForEventStatus = MutableLiveData<String>()
    val dataForEventStatus: LiveData<String> get() = _dataForEventStatus

    /**
     * Starts as true, so invite controls are enabled before any response arrives; setEventStatus
     * overwrites it after each successful load.
     */
    private val _dataForAvailableInvite = MutableLiveData<Boolean>(true)
    val dataForAvailableInvite: LiveData<Boolean> get() = _dataForAvailableInvite

    private val _dataForInviteCode = MutableLiveData<String>()
    val dataForInviteCode: LiveData<String> get() = _dataForInviteCode

    private val _dataForGuideText = MutableLiveData<String>()
    val dataForGuideText: LiveData<String> get() = _dataForGuideText

    /**
     * Read from UserSessionManager on every access rather than stored, so it reflects the session
     * at the moment it is read.
     */
    val mUserGrade: Boolean get() = UserSessionManager.isMajorGrade

    private val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> get() = _dataForShowLoading

    private val _dataForLoadFail = MutableLiveData<Boolean>()
    val dataForLoadFail: LiveData<Boolean> get() = _dataForLoadFail

    /**
     * Written only in InfoCallback.handleResult; a failed load leaves the previous value in place.
     */
    private var mCurrentEventInfo: NPGReferralEventInfoRes? = null

    /**
     * Both callback paths set the loading flag back to false, so each call to this method shows
     * the loading state once per request.
     */
    fun loadInfo(activity: NPGInviteEventActivity) {
        _dataForShowLoading.value = true
        val eventSeq = args.eventSeq
        ApiFactory.createEncApi().getReferralInfo(NPGEventInfoReq(eventSeq))
            .enqueue(InfoCallback(activity, this))
    }

    /**
     * Missing point values become 0 and a missing referral code becomes an empty string.
     * eventLimit and eventInfo are used directly, with no fallback.
     */
    private fun parseResult(result: NPGReferralEventInfoRes) {
        // setValue is used throughout, so this must run on the main thread, or LiveData throws.
        _dataForEventCase.setValue(
            ReferralPointCase(result.inviterPoint ?: 0, result.inviteePoint ?: 0)
        )
        _dataForInviteCode.value = result.referralCode ?: ""
        val limit = result.eventLimit
        _dataForLimit.value = InviteLimit(
            limit.type,
            limit.goal,
            limit.current,
            limit.achievementRate
        )
        val eventInfo = result.eventInfo
        _dataForThumbnailUrl.value = eventInfo.detailImageUrl
        _dataForEventTitle.value = eventInfo.eventName
        _dataForEventSubTitle.value = eventInfo.subTitle
        _dataForGuideText.value = eventInfo.eventContents
        setDueDate(eventInfo)
        setEventStatus(eventInfo.status)
    }

    @SuppressLint("SimpleDateFormat")
    private fun setDueDate(eventInfo: NPGReferralEventInfo) {
        try {
            // Start and end are epoch seconds multiplied by 1000 to get milliseconds: 86400
            // becomes 86400000 ms, one day after the epoch. They are formatted in the device's
            // default time zone.
            val sdf: Format = SimpleDateFormat("yyyy.MM.dd")
            val start = eventInfo.eventStartDate
            // A failing toLong or format, like any exception in this block, goes to the catch and
            // leaves the due date unchanged.
            val startDate = if (start != null) sdf.format(start.toLong() * 1000) else ""
            val end = eventInfo.eventEndDate
            val endDate = if (end != null) sdf.format(end.toLong() * 1000) else ""
            // Both dates are required. If either is missing, the due-date LiveData keeps whatever
            // value it had rather than being cleared.
            val due = if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                "${startDate} ~ ${endDate}"
            } else null
            if (due != null) {
                _dataForEventDueDate.value = due
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only an exact "ESC120" enables inviting; any other code, or null, disables it, while the raw
     * status is still published.
     */
    private fun setEventStatus(status: String?) {
        _dataForEventStatus.value = status
        if (status == "ESC120") _dataForAvailableInvite.value = true
        else _dataForAvailableInvite.value = false
    }

    /**
     * Nickname is the first element returned by UserInfoStore.getUserInfo. A missing code or link
     * URL becomes an empty string rather than making the result null.
     */
    fun getInviteDate(activity: Activity): InviteShareInfo? {
        if (mCurrentEventInfo == null) return null
        val nickname: String = UserInfoStore.getUserInfo(activity).first()
        val code = mCurrentEventInfo!!.referralCode ?: ""
        val loc = mCurrentEventInfo!!.referralLinkUrl ?: ""
        return InviteShareInfo(nickname, code, loc)
    }

    private class InfoCallback(
        activity: NPGInviteEventActivity,
        val model: NPGInviteEventViewModel
    ) : ApiCallback2<NPGReferralEventInfoRes>(activity, true) {
        /**
         * The flags are cleared before parsing, so observers stop the loading state even if
         * parseResult's setters trigger further UI work.
         */
        protected fun handleResult(referralEventInfoRes: NPGReferralEventInfoRes) {
            model._dataForShowLoading.value = false
            model._dataForLoadFail.value = false
            model.mCurrentEventInfo = referralEventInfoRes
            model.parseResult(referralEventInfoRes)
        }

        /**
         * Codes that isShowDialogCode accepts go to the base class's handling instead of the fail
         * flag; either way loading is turned off afterward.
         */
        override fun onFinishWithError(message: String, i: Int) {
            if (!isShowDialogCode(i)) {
                model._dataForLoadFail.value = true
            } else super.onFinishWithError(message, i)
            model._dataForShowLoading.value = false
        }

        public override fun onFinishWithSuccess(result: NPGReferralEventInfoRes) {
            handleResult(result as NPGReferralEventInfoRes)
        }
    }
}
