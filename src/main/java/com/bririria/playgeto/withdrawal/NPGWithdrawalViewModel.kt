/*
 * Drives an account-withdrawal screen: loaded account info feeds a set of derived LiveData fields,
 * and withdrawal runs as a chain of three asynchronous steps. The Firebase ID token is refreshed
 * first, then exchanged for the user's channel info, and that info is sent in the withdraw
 * request. A single loading flag is raised at the start and lowered by whichever step ends the
 * chain, and the outcome is published as a Boolean result. Account info is fetched separately
 * through loadAccount and replaces the stored value only on success.
 */
package com.bririria.playgeto.withdrawal

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGUserTokenChannelInfoReq
import com.bririria.playgeto.network.request.NPGUserWithdrawReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAccountInfoRes
import com.bririria.playgeto.network.response.NPGUserTokenChannelInfoRes
import java.lang.ref.WeakReference

class NPGWithdrawalViewModel: ViewModel() {

    private val _dataForShowLoading: MutableLiveData<Boolean> = MutableLiveData()
    val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading

    /**
     * Holds the last account info from loadAccount, and every derived field below maps from it, so
     * they stay empty until the first successful load. dataForIsMajorGrade ignores the loaded
     * value and reads the session grade each time new info arrives.
     */
    private val _dataForCurrentAccountInfo = MutableLiveData<NPGAccountInfoRes>()


    /**
     * The view sets this when the user agrees. dataForEnableWithdrawal is the same object, so both
     * always carry the same value.
     */
    val dataForWithdrawalAgree: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Each read of this getter, like the others below, builds a new mapped LiveData, so observers
     * should keep the instance they subscribed to.
     */
    val dataForCurrentChannelName: LiveData<String> get() = _dataForCurrentAccountInfo.map { it.mChannelCodeName ?: "" }
    val dataForEnableWithdrawal: LiveData<Boolean> = dataForWithdrawalAgree

    val dataForCurrentAccountId: LiveData<String> get() = _dataForCurrentAccountInfo.map { it.mUserAccountId ?: "" }
    val dataForCurrentUserName: LiveData<String> get() = _dataForCurrentAccountInfo.map { it.mUserName ?: "" }

    // 쿠폰 총 개수
    val dataForHasCouponCount: LiveData<Int> get() = _dataForCurrentAccountInfo.map { it.mCoupons }
    // 유료 쿠폰 총 개수
    val dataForHasPaidCouponCount: LiveData<Int> get() = _dataForCurrentAccountInfo.map { it.totalPaidCouponCounts }
    // pc 개수
    val dataForHasPcIdCount: LiveData<Int> get() = _dataForCurrentAccountInfo.map { it.mPcRoomAccounts }

    // pc : myPc 개수
    val dataForHasMyPcCount: LiveData<Int> get() = _dataForCurrentAccountInfo.map { it.mPcRoomAccounts }

    // 포인트
    val dataForHasPoint: LiveData<Int> get() = _dataForCurrentAccountInfo.map { it.mPoints }

    // 메이저 등급 여부
    val dataForIsMajorGrade: LiveData<Boolean> get() = _dataForCurrentAccountInfo.map { UserSessionManager.isMajorGrade }

    private val _dataForWithdrawalResult = MutableLiveData<Boolean>()
    val dataForWithdrawalResult: LiveData<Boolean> = _dataForWithdrawalResult

    fun withdrawal(activity: Activity) {

        // With no signed-in Firebase user, nothing happens and the loading flag is left untouched.
        FirebaseAuth.getInstance().currentUser?.let { user ->
            _dataForShowLoading.value = true

            val weakActivity: WeakReference<Activity> = WeakReference(activity)

            // Passing true forces a fresh token from the server instead of a cached one.
            user.getIdToken(true)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        // The activity is passed strongly to the callback base and also wrapped
                        // weakly for the later withdraw step.
                        ApiFactory.createCommonApi().getUserTokenChannelInfo(NPGUserTokenChannelInfoReq(it.result!!.token)).enqueue(TokenChannelInfoCallback(activity, this, weakActivity))
                    } else {
                        _dataForShowLoading.value = false
                    }
                }
                .addOnFailureListener {
                    _dataForShowLoading.value = false
                }
                .addOnCanceledListener {
                    _dataForShowLoading.value = false
                }
        }
    }

    /**
     * Relays the channel info into the withdraw step. On error it lowers the loading flag after
     * the base handling, and the chain stops there.
     */
    private class TokenChannelInfoCallback(activity: Activity, val model:NPGWithdrawalViewModel, val activityWeakReference: WeakReference<Activity>): ApiCallback2<NPGUserTokenChannelInfoRes>(activity) {
        override fun onFinishWithSuccess(result: NPGUserTokenChannelInfoRes) {
            onChannelInfoLoaded(result)
        }

        override fun onFinishWithError(message: String, errorCode: Int) {
            super.onFinishWithError(message, errorCode)
            model._dataForShowLoading.value = false
        }

        private fun onChannelInfoLoaded(channelInfo: NPGUserTokenChannelInfoRes) {
            model.withdrawal(activityWeakReference, channelInfo)
        }
    }

    private fun withdrawal(activityWeakReference: WeakReference<Activity>, channelInfo: NPGUserTokenChannelInfoRes) {

        // If the activity has been collected since the channel lookup, no request is sent and
        // loading ends without any result being posted.
        val activity: Activity? = activityWeakReference.get()
        if (activity == null) {
            _dataForShowLoading.value = false
            return
        }

        // Sends the channel code, id and email from the lookup as the withdraw request.
        ApiFactory.createEncApi().userWithdraw(NPGUserWithdrawReq(channelInfo.mChannelCode, channelInfo.mChannelId, channelInfo.mChannelEmail)).enqueue(WithdrawCallback(activity, this))
    }

    private class WithdrawCallback(activity: Activity, val model: NPGWithdrawalViewModel): ApiCallback2<NPGAPIResult>(activity) {
        /**
         * Loading is cleared and session info logged before the result is published, so observers
         * of the result already see loading off.
         */
        override fun onFinishWithSuccess(result: NPGAPIResult) {
            model._dataForShowLoading.value = false
            UserSessionManager.logUserInfo()
            model._dataForWithdrawalResult.value = true
        }

        /**
         * Base error handling runs first, then loading ends and a false result is posted.
         */
        override fun onFinishWithError(message: String, errorCode: Int) {
            super.onFinishWithError(message, errorCode)
            model._dataForShowLoading.value = false
            model._dataForWithdrawalResult.value = false
        }
    }

    fun loadAccount(activity: Activity) {
        ApiFactory.createEncApi().getAccountInfo().enqueue(AccountInfoCallback(activity, this))
    }

    /**
     * Only success is overridden, so a failed load leaves the stored account info unchanged.
     * Neither this callback nor loadAccount touches the loading flag.
     */
    private class  AccountInfoCallback(activity: Activity, val model:NPGWithdrawalViewModel): ApiCallback2<NPGAccountInfoRes>(activity, true) {

        override fun onFinishWithSuccess(result: NPGAccountInfoRes) {
            applyAccountInfo(result)
        }

        private fun applyAccountInfo(result: NPGAccountInfoRes) {
            model._dataForCurrentAccountInfo.value = result
        }
    }

    fun logoutAndClear(activity: Activity, requestIdToken: String) {
        UserSessionManager.signOut(activity)
    }
}
