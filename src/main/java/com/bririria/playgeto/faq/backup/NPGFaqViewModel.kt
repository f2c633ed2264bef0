/*
 * Drives a paged FAQ list screen. The caller fills the category list with loadCategory, then
 * initLoad or selectCategory requests page 0 for the selected category, and loadMore requests
 * further pages while the server reports more. Requests go through the encrypted API. The nested
 * FaqLoadCallback writes results back into the view model's private LiveData fields and its page
 * cursor. The screen observes only the read-only LiveData views, getting page 0 as
 * dataForLoadResult and later pages as dataForLoadMoreResult.
 */
package com.bririria.playgeto.faq.backup

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGFaqListReq
import com.bririria.playgeto.network.response.NPGFaqItemRes
import com.bririria.playgeto.network.response.NPGFaqListRes

class NPGFaqViewModel : ViewModel() {
    private val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading
    private val _dataForShowSwipeRefresh = MutableLiveData<Boolean>()
    val dataForShowSwipeRefresh: LiveData<Boolean> = _dataForShowSwipeRefresh
    private val _dataForLoadCategoryResult = MutableLiveData<List<NPGFaqCategory>>()
    val dataForLoadCategoryResult: LiveData<List<NPGFaqCategory>> = _dataForLoadCategoryResult
    private val _dataForSelectedCategory = MutableLiveData<NPGFaqCategory>()
    /**
     * Each read of this property calls map again and returns a new LiveData, so a caller should
     * read it once and keep that instance for observing.
     */
    val dataForSelectedCategoryName: LiveData<String>
        get() = _dataForSelectedCategory.map { obj: NPGFaqCategory -> obj.getName() }
    private val _dataForLoadResult = MutableLiveData<List<NPGFaqItemRes>>()
    val dataForLoadResult: LiveData<List<NPGFaqItemRes>> = _dataForLoadResult
    private val _dataForLoadMoreResult = MutableLiveData<List<NPGFaqItemRes>>()
    val dataForLoadMoreResult: LiveData<List<NPGFaqItemRes>> = _dataForLoadMoreResult
    private val _dataForShowEmptyView = MutableLiveData<Boolean>()
    val dataForShowEmptyView: LiveData<Boolean> = _dataForShowEmptyView
    private var mPageIdx = 0
    private var mHasMore = false
    val mCategoryCode: String
        get() {
            val category = _dataForSelectedCategory.value
            // Falls back to FCC100 until selectCategory has stored a category; the code is read
            // when each request is built, so it reflects the selection at that moment.
            return if (category != null) category.getCode() else "FCC100"
        }

    @JvmOverloads
    fun initLoad(activity: Activity, useSwipeRefresh: Boolean = false) {
        mPageIdx = 0
        load(activity, 0, useSwipeRefresh)
    }

    private fun load(activity: Activity, pageIdx: Int = 0, useSwipeRefresh: Boolean) {
        // The full-screen loading flag is raised only for a first page not triggered by swipe
        // refresh; the callback clears both flags either way.
        if (!useSwipeRefresh && pageIdx == 0) {
            _dataForShowLoading.value = true
        }
        // Clearing mHasMore makes loadMore a no-op while a fresh page 0 is in flight, so a cursor
        // left from the previous category is never requested.
        if (pageIdx == 0) {
            mHasMore = false
        }
        val api = ApiFactory.createEncApi().getFaqList(NPGFaqListReq(pageIdx, 20, mCategoryCode))
        api.enqueue(FaqLoadCallback(activity, this, pageIdx))
    }

    fun loadCategory(activity: Activity) {
        _dataForShowLoading.value = true
        // The category list is fixed in code, so the loading flag is set and cleared in the same
        // call without any request.
        _dataForLoadCategoryResult.value = listOf(
            NPGFaqCategory("", "전체"),
            NPGFaqCategory("FCC100", "회원"),
            NPGFaqCategory("FCC300", "포인트"),
            NPGFaqCategory("FCC400", "쿠폰"),
            NPGFaqCategory("FCC500", "PC방 찾기"),
            NPGFaqCategory("FCC600", "MY PC방"),
            NPGFaqCategory("FCC999", "기타")
        )
        _dataForShowLoading.value = false
    }

    fun loadMore(activity: Activity) {
        if (!mHasMore) {
            return
        }
        // Requests whatever page index the last response stored, not a locally incremented one.
        load(activity, mPageIdx, false)
    }

    fun selectCategory(activity: Activity, category: NPGFaqCategory) {
        _dataForSelectedCategory.value = category
        initLoad(activity, false)
    }

    class FaqLoadCallback internal constructor(activity: Activity, model: NPGFaqViewModel, requestPageIdx: Int) :
        ApiCallback2<NPGFaqListRes>(
            activity,
            false
        ) {
        private val model: NPGFaqViewModel
        private val requestedPageIdx: Int

        /**
         * Both indicators are cleared on every success. An empty list changes no list, and only an
         * empty page 0 shows the empty view. Page 0 replaces the list, and any other
         * page is posted as a load-more event.
         */
        protected fun handleFaqResult(result: NPGFaqListRes) {
            model._dataForShowLoading.value = false
            model._dataForShowSwipeRefresh.value = false
            if (result.faqList.isEmpty()) {
                if (requestedPageIdx == 0) {
                    model._dataForShowEmptyView.value = true
                }
            } else {
                model._dataForShowEmptyView.value = false
                if (requestedPageIdx == 0) {
                    model._dataForLoadResult.value = result.faqList
                } else {
                    model._dataForLoadMoreResult.value = result.faqList
                }
            }
            // The cursor comes straight from the response: if page 0 returns pageIdx 1 and isNext
            // true, the next loadMore asks for page 1; if isNext is false, loadMore stops.
            model.mPageIdx = result.pageIdx
            model.mHasMore = result.isNext
        }

        override fun onFinishWithSuccess(result: NPGFaqListRes) {
            handleFaqResult(result)
        }

        override fun onFinishWithError(message: String, errorCode: Int) {
            super.onFinishWithError(message, errorCode)
            // Errors leave mPageIdx and mHasMore untouched, so after a failed later page the next
            // loadMore retries the same index, while after a failed page 0 mHasMore stays false
            // and loadMore does nothing.
            model._dataForShowLoading.value = false
            model._dataForShowSwipeRefresh.value = false
        }

        init {
            this.model = model
            requestedPageIdx = requestPageIdx
        }
    }
}
