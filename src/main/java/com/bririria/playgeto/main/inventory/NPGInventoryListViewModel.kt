/*
 * Keeps the paging state of an inventory list and publishes the results and loading indicators
 * through LiveData. initLoad restarts from the first page, and loadMore asks for the next page
 * only while the last response reported more. Both go through load, which raises an indicator and
 * enqueues a request for 20 items. InventoryListCallback then stores the returned page index and
 * more-pages flag, and either delivers the list or signals the empty view.
 */
package com.bririria.playgeto.main.inventory

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGInventoryListV2Req
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGInventoryItemV2
import com.bririria.playgeto.network.response.NPGInventoryListV2Res
import coupon.CouponType
import com.bririria.playgeto.network.ApiCallback2

class NPGInventoryListViewModel(args: NPGInventoryListArgs) : ViewModel() {

    var mIsUsableView: Boolean = true
        private set
    var mCategory: CouponType = CouponType.ALL
        private set
    /**
     * Holds the page index from the last response, and load sends it as the page of the next
     * request; initLoad sets it back to 0.
     */
    var mPageIdx = 0
        private set
    /**
     * Stays false until a response reports more pages, which keeps loadMore from firing before
     * then.
     */
    var mHasMore = false
        private set

    /**
     * Null means nothing is loaded, either after initLoad or after an empty first page; otherwise
     * it holds only the items of the most recent page.
     */
    private val _dataForLoadItems = MutableLiveData<List<NPGInventoryItemV2>?>()
    val dataForLoadItems: LiveData<List<NPGInventoryItemV2>?> = _dataForLoadItems

    private val _dataForShowSwipeRefresh = MutableLiveData<Boolean>()
    val dataForShowSwipeRefresh: LiveData<Boolean> = _dataForShowSwipeRefresh

    private val _dataForShowSwipeRefreshOverlay = MutableLiveData<Boolean>()
    val dataForShowSwipeRefreshOverlay: LiveData<Boolean> = _dataForShowSwipeRefreshOverlay

    private val _dataForShowEmptyView = MutableLiveData<Boolean>()
    val dataForShowEmptyView: LiveData<Boolean> = _dataForShowEmptyView

    private val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading

    init {
        mIsUsableView = args.isUsableView
    }

    override fun onCleared() {
        super.onCleared()
        release()
    }

    fun release() {
    }

    /**
     * Only requests made after this call use the new flag; items already loaded stay until
     * initLoad runs.
     */
    fun updateViewMode(isUsableView: Boolean) {
        mIsUsableView = isUsableView
    }

    fun initLoad(
        activity: FragmentActivity,
        networkErrorLayout: View?,
        category: CouponType? = null,
        useSwipeRefresh: Boolean = false
    ) {
        mPageIdx = 0
        // A null category keeps the current one, so a refresh stays in the same filter.
        if (category != null) {
            mCategory = category
        }
        // The list is cleared first so that the error callback treats this as a fresh load and may
        // show the error layout in place of a list.
        _dataForLoadItems.setValue(null)
        load(activity, networkErrorLayout, mPageIdx, useSwipeRefresh)
    }

    fun loadMore(activity: FragmentActivity, networkErrorLayout: View?) {
        if (!mHasMore) return
        // Cleared so a further loadMore stays blocked while this page is in flight.
        mHasMore = false
        load(activity, networkErrorLayout, mPageIdx, false)
    }

    private fun load(
        activity: FragmentActivity,
        networkErrorLayout: View?,
        pageIdx: Int,
        useSwipeRefresh: Boolean
    ) {
        // A swipe refresh shows the overlay in place of the full loading indicator, and later
        // pages show neither.
        if (useSwipeRefresh) {
            _dataForShowSwipeRefreshOverlay.value = true
        } else if (pageIdx == 0) {
            _dataForShowLoading.value = true
        }
        if (pageIdx == 0) {
            mHasMore = false
        }
        // The callback is given the page index it asked for, so it can tell a first page from a
        // later one.
        ApiFactory.createEncApi()
            .getInventoryList(NPGInventoryListV2Req(mIsUsableView, mCategory.code, 20, mPageIdx.toLong()))
            .enqueue(InventoryListCallback(activity, this, networkErrorLayout, mPageIdx))
    }

    class InventoryListCallback(
        activity: FragmentActivity,
        private val model: NPGInventoryListViewModel,
        private val view: View?,
        private val requestedPageIdx: Int
    ) : ApiCallback2<NPGInventoryListV2Res>(activity) {

        override fun onFinishWithSuccess(result: NPGInventoryListV2Res) {
            with(result as NPGInventoryListV2Res) {
                model._dataForShowSwipeRefresh.value = false
                model._dataForShowSwipeRefreshOverlay.value = false
                model._dataForShowLoading.value = false

                // For example, if a response carries pageIdx 1 and isNext true, the next loadMore
                // requests page 1.
                model.mPageIdx = pageIdx
                model.mHasMore = isNext
                // Only an empty first page with no pages after it is the empty view. Any other
                // empty page is delivered as an empty list, which leaves the loaded list as it is.
                if (list.isEmpty() && !isNext && requestedPageIdx == 0) {
                    model._dataForLoadItems.value = null
                    model._dataForShowEmptyView.value = true
                } else {
                    model._dataForLoadItems.value = list
                    model._dataForShowEmptyView.value = false
                }
            }
        }

        override fun onFinishWithError(message: String, code: Int) {
            with(model) {
                _dataForShowSwipeRefresh.value = false
                _dataForShowSwipeRefreshOverlay.value = false
                _dataForShowLoading.value = false
                _dataForShowEmptyView.value = false
                // A failed next page leaves the loaded list in place, so paging may be retried.
                if (_dataForLoadItems.value != null) mHasMore = true
                // The error layout covers an empty screen only when isShowDialogCode does not flag
                // the code and a layout was given; every other case goes to the base ApiCallback2
                // handling.
                if (_dataForLoadItems.value == null && !isShowDialogCode(code) && view != null) {
                    view.visibility = View.VISIBLE
                    AnalyticsLogger.create().logScreenView("error_view")
                } else {
                    super.onFinishWithError(message, code)
                }
            }
        }
    }
}
