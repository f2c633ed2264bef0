/*
 * Runs two network calls, one that loads the auto-pay charge list and one that changes a single
 * entry's charge status, and publishes their outcomes through LiveData. Each call sets the loading
 * flag to true before enqueueing, and its callback sets it back to false on success and on error.
 * On success the list callback posts the fetched list and the status callback posts the same info
 * object it was given. On errors whose code isShowDialogCode accepts, an alert is shown and
 * nothing is posted; any other error posts null. The callbacks are nested classes so they can
 * write the ViewModel's private mutable fields.
 */
package com.bririria.playgeto.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGKakaoAutoPayChargeStatusReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGKakaoAutoPayChargeListRes
import com.bririria.playgeto.network.response.ShopAutoPayChargeInfo

class NPGKakaoAutoPayManagementViewModel: ViewModel() {

    private val _chargeList = MutableLiveData<List<ShopAutoPayChargeInfo>>()
    val chargeList: LiveData<List<ShopAutoPayChargeInfo>> = _chargeList

    private val _changeChargeStatus = MutableLiveData<ShopAutoPayChargeInfo>()
    val changeChargeStatus: LiveData<ShopAutoPayChargeInfo> = _changeChargeStatus

    private val _showLoadingDialog = MutableLiveData<Boolean>(false)
    val showLoadingDialog: LiveData<Boolean> = _showLoadingDialog

    fun changeChargeStatus(activity: AppCompatActivity, info: ShopAutoPayChargeInfo) {
        // Uses value rather than postValue, so this must be called on the main thread.
        _showLoadingDialog.value = true

        // Requests the status opposite to the current one
        val status = info.autoPayChargeUseStatusCode != "KAU001"
        ApiFactory.createEncApi().getKakaoAutoPayChargeStatus(
            NPGKakaoAutoPayChargeStatusReq(
                info.shopSeq,
                info.shopUserId,
                info.shopUserSeq,
                status
            )
        ).enqueue(ChargeStatusCallback(activity, this, info))
    }

    fun fetchChargeList(activity: AppCompatActivity) {
        _showLoadingDialog.value = true
        ApiFactory.createEncApi().getKakaoAutoPayChargeList()
            .enqueue(ChargeListCallback(activity, this))
    }

    /**
     * Keeps the request's info so that, on success, that exact object is posted back to observers.
     */
    class ChargeStatusCallback(
        activity: AppCompatActivity,
        private val model: NPGKakaoAutoPayManagementViewModel,
        private val info: ShopAutoPayChargeInfo
    ) : ApiCallback2<NPGAPIResult>(activity) {
        override fun onFinishWithError(
            errorMessage: String,
            errorCode: Int
        ) {
            model._showLoadingDialog.value = false

            // Returning here leaves _changeChargeStatus unchanged, so its observers receive no
            // update for this error.
            if (isShowDialogCode(errorCode)) {
                showErrorAlertMessage(
                    errorCode,
                    errorMessage
                )
                return
            }

            // Observers need to handle null here even though the LiveData type is non-null.
            model.apply { _changeChargeStatus.value = null }
        }

        override fun onFinishWithSuccess(result: NPGAPIResult) {
            model._showLoadingDialog.value = false
            // The posted info still carries its status code from before the request, because the
            // request did not modify it.
            model.apply { _changeChargeStatus.value = info }
        }
    }

    class ChargeListCallback(
        activity: AppCompatActivity,
        private val model: NPGKakaoAutoPayManagementViewModel
    ) : ApiCallback2<NPGKakaoAutoPayChargeListRes>(activity) {
        override fun onFinishWithError(
            errorMessage: String,
            errorCode: Int
        ) {
            model._showLoadingDialog.value = false

            // As with the status call, errors that produce an alert leave _chargeList unchanged.
            if (isShowDialogCode(errorCode)) {
                showErrorAlertMessage(
                    errorCode,
                    errorMessage
                )
                return
            }

            // Other errors post null, which observers must treat as "no list".
            model.apply { _chargeList.value = null }
        }

        override fun onFinishWithSuccess(result: NPGKakaoAutoPayChargeListRes) {
            val res = result as NPGKakaoAutoPayChargeListRes

            model._showLoadingDialog.value = false
            // Posts the response's list as it is, which may be empty or null.
            model.apply { _chargeList.value = res.shopAutoPayChargeList }
        }
    }
}
