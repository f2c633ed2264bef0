/*
 * Holds the selection state of the terms to renew and drives the screen through LiveData. The
 * constructor turns the args' parallel code and title lists into items, and setItemState and
 * setAllItemState update them and publish state. sendSetAgreeTerms posts agreement and toggles
 * loading around the call, while sendLogout signs out on success and then publishes dataForLogout.
 */
package com.bririria.playgeto.terms.renewal

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGTermsAgreeInfo
import com.bririria.playgeto.network.request.NPGTermsAgreeReq
import com.bririria.playgeto.network.response.NPGAPIResult

import java.lang.ref.WeakReference

class NPGRenewalAuthTermsViewModel(private val args: NPGRenewalAuthTermsArgs): ViewModel() {
    private val _dataForAllButtonState = MutableLiveData(false)
    val dataForAllButtonState: LiveData<Boolean> = _dataForAllButtonState

    private val _dataForUpdateItemState = MutableLiveData(false)
    val dataForUpdateItemState: LiveData<Boolean> = _dataForUpdateItemState

    internal val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading

    internal val _dataForRenewalSuccess = MutableLiveData<Boolean>()
    val dataForRenewalSuccess: LiveData<Boolean> = _dataForRenewalSuccess

    internal val _dataForLogout = MutableLiveData<Boolean>()
    val dataForLogout: LiveData<Boolean> = _dataForLogout

    val mRequireItems = mutableListOf<RenewalTermsItem>()
    val mHandleResult = args.handleResult

    init {
        // Titles are read by the code's index, so termsTitle must be at least as long as
        // termsCode. Each item starts required and unselected, and only the final one is marked
        // last.
        args.termsCode.forEachIndexed { index, code ->
            mRequireItems.add(
                RenewalTermsItem(
                    code,
                    args.termsTitle[index],
                    true,
                    false,
                    index == args.termsCode.size - 1
                )
            )
        }
    }

    /**
     * The select-all state is true only when every item is selected, and it is also true when the
     * list is empty.
     */
    private fun checkAllButtonState() {
        var newState = true
        mRequireItems.forEach {
            if (!it.isSelected) newState = false
        }

        _dataForAllButtonState.value = newState
    }

    fun setAllItemState(newState: Boolean) {
        mRequireItems.forEach {
            it.isSelected = newState
        }
        // Publishes the applied state to observers of dataForUpdateItemState. The select-all value
        // is not recomputed here.
        _dataForUpdateItemState.value = newState
    }

    fun setItemState(code: Int, newState: Boolean) {
        // An unknown code changes no item, but the select-all state is still recomputed and
        // republished.
        mRequireItems.find { it.termsCode == code }?.apply {
            isSelected = newState
        }
        checkAllButtonState()
    }

    fun sendSetAgreeTerms(activity: Activity) {
        _dataForShowLoading.value = true
        // Every item is sent as agreed (true), whatever its isSelected value.
        val termsAgreeInfo = mRequireItems.map { item ->
            NPGTermsAgreeInfo(item.termsCode, true)
        }.toMutableList()
        val req = NPGTermsAgreeReq(
            termsAgreeInfo
        )
        ApiFactory.createEncApi().setTermsAgree(req).enqueue(object : ApiCallback2<NPGAPIResult>(activity) {
            override fun onFinishWithSuccess(result: NPGAPIResult) {
                _dataForShowLoading.value = false
                _dataForRenewalSuccess.value = true
            }

            override fun onFinishWithError(message: String, errorCode: Int) {
                // Only loading is cleared on error, and dataForRenewalSuccess stays unset.
                super.onFinishWithError(message, errorCode)
                _dataForShowLoading.value = false
            }
        })
    }

    fun sendLogout(activity: Activity) {
        val activityReference = WeakReference(activity)
        ApiFactory.createEncApi().getUserSignOut()
            .enqueue(object : ApiCallback2<NPGAPIResult>(activity) {
                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    // If the activity has been collected by the time the call succeeds, both
                    // sign-out and the logout event are skipped.
                    activityReference.get()?.let {
                        logoutAndClear(it)
                        _dataForLogout.value = true
                    }
                }
            })
    }

    // 로그아웃 및 데이터 정리
    fun logoutAndClear(activity: Activity) {
        UserSessionManager.signOut(activity)
    }
}
