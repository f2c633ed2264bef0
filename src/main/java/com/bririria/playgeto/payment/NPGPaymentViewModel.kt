/*
 * Holds the state of a payment screen: the shop's product list, the loading and error flags, and
 * the approval URL pair. refresh either republishes the cached list or requests the shop's time
 * tickets, and purchase sends one of two approval requests. Each request gets a callback that
 * writes its result back into this model's internal fields. Set shopInfo before refresh, and set
 * both shopInfo and selectedProductData before purchase.
 */
package com.bririria.playgeto.payment

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPaymentApprovalReq
import com.bririria.playgeto.network.request.NPGPaymentQrApprovalReq
import com.bririria.playgeto.network.request.NPGShopTimeTicketsReq

class NPGPaymentViewModel : ViewModel() {
    /**
     * Internal, so the callback classes can publish results while views only see the read-only
     * LiveData.
     */
    internal val _products = MutableLiveData<List<NPGPaymentProductData>>()
    val products: LiveData<List<NPGPaymentProductData>> = _products

    internal val _hasProducts = MutableLiveData<Boolean>()
    val hasProducts: LiveData<Boolean> = _hasProducts

    internal val _paymentApprovalUrl = MutableLiveData<Pair<String, String>>()
    val paymentApprovalUrl: LiveData<Pair<String, String>> = _paymentApprovalUrl

    internal val _showLoadingDialog = MutableLiveData<Boolean>(false)
    val showLoadingDialog: LiveData<Boolean> = _showLoadingDialog

    /**
     * Has no public LiveData, so it is read through serviceError(), which gives false while it is
     * unset.
     */
    internal val _serviceError = MutableLiveData<Boolean>(false)

    /**
     * The callbacks assign these before they set _paymentApprovalUrl or _products, so observers of
     * those can read the current error.
     */
    internal var _errorCode: Int = 0
    internal var _errorMessage: String = ""

    var shopInfo: NPGPaymentShopInformation? = null
    /**
     * Filled by ShopTimeTicketsCallback, and reused by refresh when it is not empty.
     */
    internal val paymentProducts: MutableList<NPGPaymentProductData> = mutableListOf()
    /**
     * Copied into every product that ShopTimeTicketsCallback builds.
     */
    var paymentActionType: Int = 1

    fun serviceError(): Boolean {
        return _serviceError.value ?: false
    }

    fun errorCode(): Int {
        return _errorCode
    }

    fun errorMessage(): String {
        return _errorMessage
    }

    var selectedProductData: NPGPaymentProductData? = null

    fun refresh(activity: Activity, manual: Boolean) {
        // For example, a non-manual call with 3 cached products republishes them without a
        // request, while manual=true always fetches again.
        if (manual || paymentProducts.isEmpty()) {
            fetchProductList(activity)
        } else {
            // toList publishes a snapshot, so later changes to the cache do not alter the list
            // observers already hold.
            _products.setValue(paymentProducts.toList())
            _hasProducts.setValue(!_products.value.isNullOrEmpty())
        }
    }

    private fun fetchProductList(activity: Activity) {
        // Without a shop, no request is made and the loading dialog is never shown.
        if (shopInfo == null) {
            // show no results
            _products.setValue(listOf())
            _hasProducts.setValue(false)
        } else {
            _showLoadingDialog.setValue(true)

            val req = NPGShopTimeTicketsReq(shopInfo!!.shopSeq, shopInfo!!.shopUserId, shopInfo!!.shopUserSeq)

            ApiFactory.createEncApi().getShopTimeTickets(req).enqueue(ShopTimeTicketsCallback(activity, this@NPGPaymentViewModel))
        }
    }

    fun purchase(activity: Activity) {
        // If either value is null, nothing happens and no callback fires.
        if (shopInfo != null && selectedProductData != null) {
            // An empty transactionId sends the full product details, while a non-empty one sends
            // only that id.
            if (selectedProductData!!.transactionId.isEmpty()) {
                paymentApproval(activity)
            } else {
                paymentQrApproval(activity)
            }
        }
    }

    private fun paymentApproval(activity: Activity) {
        _showLoadingDialog.setValue(true)

        val req = NPGPaymentApprovalReq(
            shopInfo!!.shopSeq, shopInfo!!.shopUserSeq, shopInfo!!.shopUserId,
            selectedProductData!!.productSeq, selectedProductData!!.productName, selectedProductData!!.productType,
            selectedProductData!!.actionType, selectedProductData!!.productPrice, selectedProductData!!.ticketMinutes
        )

        ApiFactory.createEncApi().paymentApproval(req).enqueue(PaymentApprovalCallback(activity, this@NPGPaymentViewModel))
    }

    private fun paymentQrApproval(activity: Activity) {
        _showLoadingDialog.setValue(true)

        val req = NPGPaymentQrApprovalReq(selectedProductData!!.transactionId)

        ApiFactory.createEncApi().paymentQrApproval(req).enqueue(PaymentQrApprovalCallback(activity, this@NPGPaymentViewModel))
    }
}
