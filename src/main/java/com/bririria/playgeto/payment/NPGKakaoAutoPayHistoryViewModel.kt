/*
 * Loads and holds the data for the automatic-payment history screen: the shop list, the approvals
 * for the chosen shop, and one approval's detail. Each fetch enqueues a call on the API built by
 * ApiFactory.createEncApi, and a nested callback writes the result into the matching LiveData and
 * clears the loading flag. currentShopSeq and selectedApprovalSeq are shared state that build the
 * request bodies, so the shop list should load before approvals, since its callback may move
 * currentShopSeq to a shop that exists.
 */
package com.bririria.playgeto.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGKakaoAutoPayApproveDetailReq
import com.bririria.playgeto.network.request.NPGKakaoAutoPayApproveListReq
import com.bririria.playgeto.network.response.ApproveShopInfo
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGKakaoAutoPayApproveDetailRes
import com.bririria.playgeto.network.response.NPGKakaoAutoPayApproveListRes
import com.bririria.playgeto.network.response.NPGKakaoAutoPayApproveShopListRes
import com.bririria.playgeto.network.response.ShopAutoPayApproveInfo

class NPGKakaoAutoPayHistoryViewModel : ViewModel() {
    private val _shopList = MutableLiveData<List<ApproveShopInfo>>()
    val shopList: LiveData<List<ApproveShopInfo>> get() = _shopList

    private val _approvals = MutableLiveData<List<ShopAutoPayApproveInfo>>()
    val approvals: LiveData<List<ShopAutoPayApproveInfo>> get() = _approvals

    private val _approvalDetail = MutableLiveData<NPGKakaoAutoPayApproveDetailRes>()
    val approvalDetail: LiveData<NPGKakaoAutoPayApproveDetailRes> get() = _approvalDetail

    /**
     * Starts false; set true when a list fetch begins and set false by every callback result,
     * success or error.
     */
    private val _showLoadingDialog = MutableLiveData<Boolean>(false)
    val showLoadingDialog: LiveData<Boolean> get() = _showLoadingDialog

    // 현재 선택된 매장 SEQ(기본값 = -1: 선택 안됨)
    var currentShopSeq = -1
    // 현재 선택된 정기결제 SEQ
    var selectedApprovalSeq = -1L

    fun fetchShopList(activity: AppCompatActivity) {
        _showLoadingDialog.value = true

        ApiFactory
            .createEncApi()
            .getKakaoAutoPayApproveShopList()
            .enqueue(ShopListCallback(activity, this))
    }

    fun fetchApprovalList(activity: AppCompatActivity) {
        _showLoadingDialog.value = true

        ApiFactory
            .createEncApi()
            .getKakaoAutoPayApproveList(NPGKakaoAutoPayApproveListReq(currentShopSeq))
            .enqueue(ApprovalListCallback(activity, this))
    }

    /**
     * 선택한 정기결제 정보 요청
     *
     * @param activity
     */
    fun getSelectedApprovalDetail(activity: AppCompatActivity, resultCallback: OneArgFunction) {
        // The request pairs currentShopSeq with selectedApprovalSeq, so both should hold the
        // intended values before calling; the result also goes to resultCallback.
        ApiFactory
            .createEncApi()
            .getKakaoAutoPayApproveDetail(
                NPGKakaoAutoPayApproveDetailReq(currentShopSeq, selectedApprovalSeq)
            ).enqueue(
                ApprovalDetailCallback(
                    activity,
                    this,
                    resultCallback
                )
            )
    }

    /**
     * Handles the shop-list response, writing into the model's private LiveData, which this nested
     * class can reach inside the ViewModel.
     */
    class ShopListCallback(
        activity: AppCompatActivity,
        private val model: NPGKakaoAutoPayHistoryViewModel
    ) : ApiCallback2<NPGKakaoAutoPayApproveShopListRes>(activity) {
        override fun onFinishWithSuccess(result: NPGKakaoAutoPayApproveShopListRes) {
            onShopListLoaded(result as NPGKakaoAutoPayApproveShopListRes)
        }

        override fun onFinishWithError(message: String, code: Int) {
            model._showLoadingDialog.value = false

            // When isShowDialogCode accepts the code, an alert is shown and the old list stays;
            // otherwise the list is set to null so observers learn of the failure.
            if (isShowDialogCode(code)) {
                showErrorAlertMessage(code, message)
            } else {
                model._shopList.value = null
            }
        }

        protected open fun onShopListLoaded(result: NPGKakaoAutoPayApproveShopListRes) {
            model._showLoadingDialog.value = false

            // 현재 설정된 shop seq와 매장 목록에 있는 seq 목록과 비교하여 매장이 존재하는지 확인
            result.approvalShopList?.let { shopList ->
                if (shopList.isNotEmpty()) {
                    // Example: currentShopSeq -1 with shops 7 and 12 finds no match, so 7 becomes
                    // current; a null or empty list leaves currentShopSeq unchanged.
                    val existShop = shopList.find { shopInfo -> shopInfo.shopSeq == model.currentShopSeq }
                    if (existShop == null) {
                        model.currentShopSeq = shopList[0].shopSeq
                    }
                }
            }
            // Published after currentShopSeq is corrected, so observers of shopList read a seq
            // that is in the list.
            model._shopList.value = result.approvalShopList
        }
    }

    class ApprovalListCallback(
        activity: AppCompatActivity,
        private val model: NPGKakaoAutoPayHistoryViewModel
    ) : ApiCallback2<NPGKakaoAutoPayApproveListRes>(activity) {
        override fun onFinishWithSuccess(result: NPGKakaoAutoPayApproveListRes) {
            onApprovalListLoaded(result as NPGKakaoAutoPayApproveListRes)
        }

        override fun onFinishWithError(message: String, code: Int) {
            model._showLoadingDialog.value = false

            if (isShowDialogCode(code)) {
                showErrorAlertMessage(code, message)
            } else {
                model._approvals.value = null
            }
        }

        protected open fun onApprovalListLoaded(result: NPGKakaoAutoPayApproveListRes) {
            model._showLoadingDialog.value = false

            // A null list from the server is passed through as null.
            model._approvals.value = result.shopAutoPayApproveInfoList
        }
    }

    class ApprovalDetailCallback(
        activity: AppCompatActivity,
        private val model: NPGKakaoAutoPayHistoryViewModel,
        private val resultCallback: OneArgFunction
    ) : ApiCallback2<NPGKakaoAutoPayApproveDetailRes>(activity) {
        override fun onFinishWithSuccess(result: NPGKakaoAutoPayApproveDetailRes) {
            onApprovalDetailLoaded(result as NPGKakaoAutoPayApproveDetailRes)
        }

        override fun onFinishWithError(message: String, code: Int) {
            model._showLoadingDialog.value = false

            // Same alert rule as the list callbacks, but on the non-alert path resultCallback also
            // receives null, while on the alert path it is not called.
            if (isShowDialogCode(code)) {
                showErrorAlertMessage(code, message)
            } else {
                model._approvalDetail.value = null

                resultCallback.invoke(null)
            }
        }

        protected open fun onApprovalDetailLoaded(result: NPGKakaoAutoPayApproveDetailRes) {
            model._showLoadingDialog.value = false

            // LiveData is updated before resultCallback runs, so the callback can already read
            // approvalDetail.
            model._approvalDetail.value = result
            resultCallback.invoke(result)
        }
    }
}
