/*
 * Keeps the state of one inventory item's detail screen, keyed by inventorySeq, and runs its
 * detail and delete requests. load and remove enqueue calls through ApiFactory. The nested
 * LoadCallback and RemoveCallback write results into the private MutableLiveData fields. The
 * activity and layout read these through read-only LiveData. The image url, expiry flag, dates,
 * remove flag and points are all mapped from the one stored detail response. A null image url maps
 * to an empty string, and only the status codes TIS004 and TTS003 enable removal.
 */
package com.bririria.playgeto.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGTimeTicketDeleteReq
import com.bririria.playgeto.network.request.NPGTimeTicketDetailReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGTimeTicketDetailRes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * inventorySeq is fixed for the view model's life; a negative value makes init request finish.
 */
class NPGPointDetailViewModel(val inventorySeq: Long) : ViewModel() {
    // 시간권 상세 로드 결과 데이터
    private val _dataForLoadResult : MutableLiveData<NPGTimeTicketDetailRes> = MutableLiveData()
    val dataForLoadResult : LiveData<NPGTimeTicketDetailRes>
        get() = _dataForLoadResult
    // 삭제
    private val _dataForRemoveResult : MutableLiveData<NPGAPIResult> = MutableLiveData()
    val dataForRemoveResult : LiveData<NPGAPIResult>
        get() = _dataForRemoveResult

    // 로딩 표시 정보
    private val _dataForShowLoading : MutableLiveData<Boolean> = MutableLiveData()
    val dataForShowLoading : LiveData<Boolean>
        get() = _dataForShowLoading

    // swipe refresh 표시
    private val _dataForShowSwipeRefresh : MutableLiveData<Boolean> = MutableLiveData()
    val dataForShowSwipeRefresh : LiveData<Boolean>
        get() = _dataForShowSwipeRefresh

    // finish
    private val _dataForFinish : MutableLiveData<Boolean> = MutableLiveData()
    val dataForFinish : LiveData<Boolean>
        get() = _dataForFinish

    // 이미지 주소 설정
    val dataForImageUrl : LiveData<String>
        get() = _dataForLoadResult.map { it.mDetailImageUrl ?: "" }
    // 상태 설정 - 만료일 경우 true
    val dataForExpiration : LiveData<Boolean>
        get() = _dataForLoadResult.map { it.mTimeTicketStatus == "TIS004" } // 만료

    // 유효기간 설정
    val dataForEndDate : LiveData<String>
        get() = _dataForLoadResult.map { convertDate(it.timeTicketEndDate, "~yyyy.MM.dd") }
    // 사용일시 설정
    val dataForUsedDate : LiveData<String>
        get() = _dataForLoadResult.map { convertDate(it.timeTicketUseDate) }
    // 삭제 버튼 활성화 여부
    val dataForEnableRemove : LiveData<Boolean>
        get() = _dataForLoadResult.map {
            // 만료(TIS004) 또는 TTS003 상태인 경우에만 삭제 가능
            when (it.mTimeTicketStatus) {
                "TIS004", "TTS003" -> true
                else -> false
            }
        }

    // 포인트 설정
    val dataForPoint : LiveData<Long>
        get() = _dataForLoadResult.map { it.mPoint }

    /**
     * Treats lDate as epoch milliseconds in the default locale and time zone. The end-date caller
     * passes a pattern starting with a literal tilde. Any formatting exception is printed and an
     * empty string returned.
     */
    private fun convertDate(lDate : Long, format : String = "yyyy.MM.dd HH:mm"): String {
        val data = Date(lDate)
        return try {
            SimpleDateFormat(format, Locale.getDefault()).format(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Runs before the activity's observers attach. LiveData keeps the value, so the observer
     * registered later still receives it and finishes.
     */
    init {
        // 시퀀스가 음수인 경우 종료
        if (inventorySeq < 0L) _dataForFinish.value = true
    }

    /**
     * Only a non-swipe load raises the dialog flag, since SwipeRefreshLayout shows its own
     * indicator. isFinish goes to ApiCallback2 unchanged.
     */
    fun load(activity : NPGPointDetailActivity, isSwipeRefresh: Boolean, isFinish : Boolean) {
        // 로딩 이미지 표시
        if (!isSwipeRefresh) _dataForShowLoading.value = true

        // call
        ApiFactory.createEncApi().getTimeTicketDetail(NPGTimeTicketDetailReq(inventorySeq)).enqueue(
            LoadCallback(activity, this, isFinish = isFinish, isSwipeRefresh = isSwipeRefresh)
        )
    }

    /**
     * No loading flag is set; the activity hears back only through dataForRemoveResult on success.
     */
    fun remove(activity: NPGPointDetailActivity) {
        ApiFactory.createEncApi().getTimeTicketDelete(NPGTimeTicketDeleteReq(inventorySeq)).enqueue(
            RemoveCallback(activity, this)
        )
    }

    /**
     * Keeps isSwipeRefresh so it clears the indicator that load turned on. For example, a swipe
     * load clears dataForShowSwipeRefresh and leaves the dialog flag untouched.
     */
    class LoadCallback(
        activity: NPGPointDetailActivity,
        private val model : NPGPointDetailViewModel,
        isFinish : Boolean,
        private val isSwipeRefresh : Boolean
    ) : ApiCallback2<NPGTimeTicketDetailRes>(activity, isFinish) {

        /**
         * Keeps the base class alert, then clears the indicator so a failed load does not leave it
         * showing.
         */
        override fun showErrorAlertMessage(resultCode: Int, resultMessage: String?) {
            super.showErrorAlertMessage(resultCode, resultMessage)
            // 로딩 종료
            finishLoading()
        }

        override fun onFinishWithSuccess(result: NPGTimeTicketDetailRes) {
            handleResult(result as NPGTimeTicketDetailRes)
        }

        /**
         * Stores the response before clearing the indicator, so every mapped LiveData updates from
         * it.
         */
        private fun handleResult(result: NPGTimeTicketDetailRes) {
            // 정보 저장
            model._dataForLoadResult.value = result

            // 로딩 종료
            finishLoading()
        }

        private fun finishLoading() {
            if (!isSwipeRefresh) {
                model._dataForShowLoading.value = false
            } else {
                model._dataForShowSwipeRefresh.value = false
            }
        }
    }

    class RemoveCallback(
        activity: NPGPointDetailActivity,
        private val model: NPGPointDetailViewModel
    ) : ApiCallback2<NPGAPIResult>(activity) {
        override fun onFinishWithSuccess(result: NPGAPIResult) {
            handleResult(result)
        }

        /**
         * Any successful response is posted, and the activity treats every emission as a completed
         * delete.
         */
        private fun handleResult(result: NPGAPIResult) {
            // 삭제 완료
            model._dataForRemoveResult.value = result
        }
    }

    fun release() {
    }

    /**
     * release is empty, so clearing adds nothing beyond the base class.
     */
    override fun onCleared() {
        super.onCleared()
        release()
    }

}
