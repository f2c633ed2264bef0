/*
 * Loads a user's payment history from the server one page at a time and keeps a separate cache for
 * each product type. The screen observes LiveData for the list, whether it is empty, a loading
 * dialog and the result of a deletion. fetchPaymentList appends pages to the current type's cache,
 * and refresh either republishes that cache or forces a reload from the first page. Detail lookup
 * and deletion act on selectedPaymentOrderSeq, so callers set it first. showRenvaVia fetches a
 * payment's detail and passes it to the RenvaVia SDK.
 */
package com.bririria.playgeto.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPaymentHistoryOrderSeqReq
import com.bririria.playgeto.network.request.NPGPaymentHistoryReq
import com.bririria.playgeto.network.response.Approve
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGPaymentHistoryDetailRes
import com.bririria.playgeto.network.response.NPGPaymentHistoryRes
import kr.co.renvavia.sdk.RenvaViaPlatform

class NPGPaymentHistoryViewModel : ViewModel() {
    private val _payments = MutableLiveData<List<Approve>>()
    val payments: LiveData<List<Approve>> = _payments

    private val _hasPayments = MutableLiveData<Boolean>()
    val hasPayments: LiveData<Boolean> = _hasPayments

    private val _showLoadingDialog = MutableLiveData(false)
    val showLoadingDialog: LiveData<Boolean> = _showLoadingDialog

    private val _showRemovePaymentResult = MutableLiveData(false)
    val showRemovePaymentResult: LiveData<Boolean> = _showRemovePaymentResult

    /**
     * Holds one paging cache for each ProductType, and both entries exist from construction, so
     * every `!!` lookup by currentProductType finds a value.
     */
    private val paymentHistories = mapOf(
        ProductType.TIME_TICKET to PaymentHistory(),
        ProductType.FOOD to PaymentHistory()
    )

    /**
     * Selects which cache every method reads and writes; after changing it, callers call refresh
     * so the screen shows the new type.
     */
    var currentProductType = ProductType.TIME_TICKET

    /**
     * Stays -1 until a payment is selected; detail and delete requests send it unchanged.
     */
    var selectedPaymentOrderSeq: Long = -1

    /**
     * Blocks overlapping page requests: a second fetchPaymentList, even a forced one, returns at
     * once while a page is pending.
     */
    private var fetching = false

    companion object{
        private const val FIXED_PAGE_SIZE = 20
    }

    enum class ProductType {
        TIME_TICKET, FOOD
    }

    /**
     * Resets only the current type's cache to its first-page state: cursor 0, a next page assumed,
     * and no items.
     */
    private fun clearHistories() {
        paymentHistories[currentProductType]!!.apply {
            lastOrderSeq = 0
            hasNextPage = true
            outPutPageIdx = 0
            getPayments2().clear()
        }
    }

    /**
     * 결제내역 데이터를 가져온다.
     * 결제상품변경하거나 새로고침이 필요할때 force 값을 true 로 해서 호출하면 된다.
     * @param force 강제로 NPG 서버로부터 가져오기
     */
    fun fetchPaymentList(activity: AppCompatActivity, force: Boolean = false) {
        // A non-forced call stops once the server reported no further page; a forced call goes on,
        // because it resets the cursor below.
        if (!force && !paymentHistories[currentProductType]!!.hasNextPage) return
        if (fetching) return
        fetching = true
        _showLoadingDialog.apply { value = true }
        // Clearing comes after the fetching check, so a dropped call leaves the cache untouched.
        if (force) clearHistories()
        // Captured so the response lands in the cache of the type that asked for it, even if
        // currentProductType changes before the reply.
        val requestType = currentProductType
        // Sends the enum ordinal as the type code, the page size and a cursor, which is the
        // orderSeq of the last item already loaded and is 0 for the first page.
        ApiFactory.createEncApi().getPaymentHistory(
            NPGPaymentHistoryReq(
                currentProductType.ordinal,
                FIXED_PAGE_SIZE,
                paymentHistories[currentProductType]!!.lastOrderSeq
            )
        ).enqueue(object : ApiCallback2<NPGPaymentHistoryRes>(activity) {
            override fun onFinishWithSuccess(result: NPGPaymentHistoryRes) {
                fetching = false
                _showLoadingDialog.apply { value = false }
                // The cursor advances only on a non-empty page; a page whose last item has
                // orderSeq 5120 makes the next request start from 5120.
                if (result.approves.isNotEmpty())
                    paymentHistories[requestType]!!.apply {
                        lastOrderSeq = result.approves[result.approves.size - 1].orderSeq
                    }
                paymentHistories[requestType]!!.apply {
                    hasNextPage = result.isNext
                    outPutPageIdx = result.pageIdx
                    getPayments2().addAll(result.approves)
                }
                // The type changed while this page was pending, and the new type's own fetch was
                // dropped then: it is shown or fetched now.
                if (requestType != currentProductType) {
                    refresh(activity, false)
                    return
                }
                // Publishes a copy, so later appends to the cached list do not change what
                // observers already hold.
                _payments.apply { value = paymentHistories[currentProductType]!!.getPayments2().toList() }
                _hasPayments.apply { value = !(_payments.value.isNullOrEmpty()) }
            }

            override fun onFinishWithError(message: String, code: Int) {
                fetching = false
                _showLoadingDialog.apply { value = false }
                // On failure the flag is still released, and a pending type switch is served the
                // same way as on success.
                if (requestType != currentProductType) refresh(activity, false)
            }
        })
    }

    /**
     * 선택된 결제내역의 데이터를 가져온다.
     */
    fun getSelectedPaymentData(activity: AppCompatActivity, callback: (NPGPaymentHistoryDetailRes) -> Unit) {
        // Requests the detail for selectedPaymentOrderSeq; the callback runs only on success.
        ApiFactory.createEncApi().getPaymentHistoryDetail(
            NPGPaymentHistoryOrderSeqReq(
                orderSeq = selectedPaymentOrderSeq
            )
        ).enqueue(object : ApiCallback2<NPGPaymentHistoryDetailRes>(activity) {
            override fun onFinishWithSuccess(result: NPGPaymentHistoryDetailRes) {
                callback(result)
            }

            override fun onFinishWithError(message: String, code: Int) {

            }

        })
    }

    /**
     * @param force 강제로 NPG 서버로부터 가져오기
     */
    fun refresh(activity: AppCompatActivity, force: Boolean) {
        // A non-forced refresh reuses a non-empty cache; an empty cache falls through to a forced
        // fetch that clears it and loads from the first page.
        if (!force && paymentHistories[currentProductType]!!.getPayments2().isNotEmpty()) {
            _payments.apply { value = paymentHistories[currentProductType]!!.getPayments2().toList() }
            _hasPayments.apply { value = _payments.value != null && _payments.value!!.isNotEmpty() }
        } else {
            fetchPaymentList(activity, true)
        }
    }

    fun removeSelectedPaymentData(activity: AppCompatActivity) {
        // Reset before the request, so an observer that later sees true knows it comes from this
        // deletion.
        _showRemovePaymentResult.value = false
        _showLoadingDialog.apply { value = true }
        ApiFactory.createEncApi().deletePaymentHistory(
            NPGPaymentHistoryOrderSeqReq(
                orderSeq = selectedPaymentOrderSeq
            )
        ).enqueue(object : ApiCallback2<NPGAPIResult>(activity) {
            override fun onFinishWithSuccess(result: NPGAPIResult) {
                // After the server deletes the item, it is removed from the local cache without a
                // refetch; if no item matches, the list is republished unchanged.
                paymentHistories[currentProductType]!!.getPayments2()
                    .find { it.orderSeq == selectedPaymentOrderSeq }
                    .let {
                        if (null != it) {
                            paymentHistories[currentProductType]!!.getPayments2().remove(it)
                        }
                    }
                _payments.apply { value = paymentHistories[currentProductType]!!.getPayments2().toList() }
                _hasPayments.apply { value = _payments.value != null && _payments.value!!.isNotEmpty() }
                _showLoadingDialog.apply { value = false }
                _showRemovePaymentResult.value = true
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.apply { value = false }
                _showRemovePaymentResult.value = false
            }

        })
    }

    fun showRenvaVia(
        activity: AppCompatActivity,
        userNo: Long,
        orderSeq: Long
    ) {
        val isRenvaViaSpendReceivePointServiceAgreed =
            AppPreferences.getInstance(activity).isRenvaViaSpendReceivePointServiceAgreed()

        // Without the stored agreement, no request is made and nothing opens.
        if (!isRenvaViaSpendReceivePointServiceAgreed) return

        ApiFactory.createEncApi().getPaymentHistoryDetail(
            NPGPaymentHistoryOrderSeqReq(
                orderSeq = orderSeq
            )
        ).enqueue(object : ApiCallback2<NPGPaymentHistoryDetailRes>(activity) {
            override fun onFinishWithSuccess(result: NPGPaymentHistoryDetailRes) {


                // Builds a JSON object by string concatenation from the user number, the approval
                // number and price, and fixed postCd and domain values.
                val extras =
                    "{\"cid\":\"" + userNo.toString() + "\"," +
                            "\"apprlNo\":\"" + result.approveNo + "\"," +
                            "\"apprlAmount\":\"" + result.approvePrice + "\"," +
                            "\"postCd\":\"05854\"," +
                            "\"domain\":\"1.ta.example\"" +
                            "}"
                RenvaViaPlatform.openAdvertise(
                    activity,
                    userNo.toString(),
                    extras
                )
            }

            override fun onFinishWithError(message: String, code: Int) {

            }

        })
    }

    /**
     * Paging state for one product type: the loaded items, the cursor, the page index the server
     * returned, and whether more pages exist.
     */
    data class PaymentHistory(
        private val payments: MutableList<Approve> = mutableListOf(),
        var lastOrderSeq: Long = 0,
        var outPutPageIdx: Int = 0,
        var hasNextPage: Boolean = true
    ) {
        /**
         * Returns the backing list itself, so additions and removals made through it change the
         * cache.
         */
        fun getPayments2(): MutableList<Approve> = payments
    }
}
