/*
 * Loads the user's PC shop list page by page and exposes the results and screen state as LiveData.
 * initLoad resets to page 0, and that request posts to dataForMyPcList or sets the empty flag.
 * loadMore requests later pages and posts only the new page to dataForAppendMyPcList, so the
 * screen replaces its list on one and appends on the other. Requests use the location in
 * dataForChangeLocation, which follows dataForCurrentLocation only until a non-empty list is
 * stored. changeSort reloads from page 0. agreementUpdate sends the consent flags and signals when
 * it succeeds.
 */
package com.bririria.playgeto.mypc.list

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririria.playgeto.data.NPGPcShopInfo
import com.bririria.playgeto.data.NPGPcShopUserInfo
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGMyShopListReq
import com.bririria.playgeto.network.request.NPGUserAgreeUpdateReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGMyShopListRes

class NPGMyPCShopListViewModel : ViewModel() {
    /**
     * This is sent as is by loadMore; it is replaced by the response's pageIdx and never
     * incremented here.
     */
    internal var mPageIdx: Int = 0

    internal var mHasMore: Boolean = false

    /**
     * Set true only for a first-page load that is not a swipe refresh.
     */
    private val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean>
        get() = _dataForShowLoading

    /**
     * Set false when each list request ends; nothing here sets it true.
     */
    private val _dataForShowSwipeRefresh = MutableLiveData<Boolean>()
    val dataForShowSwipeRefresh: LiveData<Boolean>
        get() = _dataForShowSwipeRefresh

    private val _dataForMyPcList = MutableLiveData<List<NPGPcShopInfo>>()
    val dataForMyPcList: LiveData<List<NPGPcShopInfo>>
        get() = _dataForMyPcList

    /**
     * Holds only the latest page. dataForMyPcList is not updated on append, so getMShopList and
     * hasShopList reflect the first page only.
     */
    private val _dataForAppendMyPcList = MutableLiveData<List<NPGPcShopInfo>>()
    val dataForAppendMyPcList: LiveData<List<NPGPcShopInfo>>
        get() = _dataForAppendMyPcList

    /**
     * Set true when the first page comes back null or empty. In that case dataForMyPcList keeps
     * its previous value.
     */
    private val _dataForShowEmptyView = MutableLiveData<Boolean>()
    val dataForShowEmptyView: LiveData<Boolean>
        get() = _dataForShowEmptyView

    //기본값은 최근 방문순
    private val _dataForCurrentSortIndex = MutableLiveData(SORT_TYPE_RECENT_VISITED)
    val dataForCurrentSortIndex: LiveData<Int>
        get() = _dataForCurrentSortIndex

    /**
     * Set true after a successful agreement update; nothing here resets it.
     */
    internal val _dataForAgreementUpdate = MutableLiveData<Boolean>()
    val dataForAgreementUpdate: LiveData<Boolean>
        get() = _dataForAgreementUpdate


    /***************** 스토어 검색 필터 *****************/
    // 최초 1회 : 사용자 현재 위치 적용
    val dataForCurrentLocation = MutableLiveData<Location?>(null)

    // 적용 중인 위치
    // 스토어가 검색 되었다면, 위치 변경 안됨
    val dataForChangeLocation = MediatorLiveData<Location>()

    init {
        // Null locations are ignored. Once a non-empty list is stored, later location updates
        // leave the request location as it is.
        dataForChangeLocation.addSource(dataForCurrentLocation) { newLocation ->
            newLocation?.let {
                if (!hasShopList) {
                    dataForChangeLocation.value = newLocation
                }
            }
        }
    }

    private val hasShopList: Boolean
        get() {
            val shopList = _dataForMyPcList.value
            return !(shopList == null || shopList.isEmpty())
        }

    fun getMShopList(): List<NPGPcShopInfo>? {
        return _dataForMyPcList.value
    }

    @JvmOverloads
    fun initLoad(
        activity: Activity,
        useSwipeRefresh: Boolean = false
    ) {
        // Page 0 with isLoadMore false makes the response replace the list instead of appending to
        // it.
        mPageIdx = 0
        load(activity, mPageIdx, false, useSwipeRefresh)
    }

    private fun load(
        activity: Activity,
        pageIdx: Int,
        isLoadMore: Boolean,
        useSwipeRefresh: Boolean
    ) {
        // Pull-to-refresh shows its own indicator, so the loading view is skipped then and for
        // later pages.
        if (!useSwipeRefresh && pageIdx == 0) _dataForShowLoading.value = true

        // This keeps loadMore a no-op until this page's response sets mHasMore again.
        mHasMore = false

        // With no location yet, 0.0 and 0.0 are sent. Each request asks for 20 shops.
        val currentLocation = dataForChangeLocation.value
        val currentSort = _dataForCurrentSortIndex.value ?: SORT_TYPE_RECENT_VISITED

        ApiFactory.createEncApi()
            .getMyShopList(
                NPGMyShopListReq(
                    currentLocation?.latitude ?: 0.0, currentLocation?.longitude ?: 0.0,
                    currentSort, pageIdx, 20
                )
            ).enqueue(object : ApiCallback2<NPGMyShopListRes>(activity, false) {
                // On error, mPageIdx keeps its value, and a failed next page may be asked again.
                override fun onFinishWithError(message: String, errorCode: Int) {
                    super.onFinishWithError(message, errorCode)
                    // Restores the gate after a failed load-more so it can be tried again. A
                    // failed first page leaves mHasMore false.
                    if (isLoadMore) mHasMore = true
                    _dataForShowLoading.value = false
                    _dataForShowSwipeRefresh.value = false
                }

                override fun onFinishWithSuccess(result: NPGMyShopListRes) {
                    _dataForShowLoading.value = false
                    _dataForShowSwipeRefresh.value = false

                    mPageIdx = result.pageIdx.toInt()
                    mHasMore = result.isNext

                    if(isLoadMore) {
                        // Each shop becomes an NPGPcShopInfo, and its user, if any, becomes the
                        // only entry in users and the currentUser. A null shopList appends an
                        // empty list.
                        _dataForAppendMyPcList.value = result.shopList?.map {
                            val info = NPGPcShopInfo(it)
                            if (it.user != null) {
                                info.users = arrayListOf(NPGPcShopUserInfo(it.user!!))
                                info.currentUser = info.users[0]
                            }
                            info
                        } ?: emptyList()
                    } else {
                        if (!result.shopList.isNullOrEmpty()) {
                            _dataForShowEmptyView.value = false
                            _dataForMyPcList.value = result.shopList?.map {
                                val info = NPGPcShopInfo(it)
                                if (it.user != null) {
                                    info.users = arrayListOf(NPGPcShopUserInfo(it.user!!))
                                    info.currentUser = info.users[0]
                                }
                                info
                            } ?: emptyList()
                        } else _dataForShowEmptyView.value = true
                    }
                }
            })

    }

    fun agreementUpdate(
        activity: Activity,
        isPushAgree: Boolean,
        isLocationAgree: Boolean,
        isNightPushAgree:Boolean,
        isRemainTimePushAgree:Boolean,
        isSpendReceivePushAgree:Boolean,
        isChildLocationAgree:Boolean
    ) {
        _dataForShowLoading.value = true

        ApiFactory.createEncApi()
            .getUserAgreeUpdate(
                NPGUserAgreeUpdateReq(
                    isPushAgree,
                    isLocationAgree,
                    isNightPushAgree,
                    isRemainTimePushAgree,
                    isSpendReceivePushAgree,
                    isChildLocationAgree
                )
            )
            .enqueue(object : ApiCallback2<NPGAPIResult>(activity, false) {
                override fun onFinishWithError(message: String, errorCode: Int) {
                    super.onFinishWithError(message, errorCode)
                    _dataForShowLoading.value = false
                }

                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    _dataForShowLoading.value = false
                    _dataForAgreementUpdate.value = true
                }
            })
    }

    fun changeSort(activity: Activity, index:Int) {
        // Choosing the sort that is already active does nothing; for example, choosing 2 while 2
        // is selected does not reload.
        if(_dataForCurrentSortIndex.value !=null && _dataForCurrentSortIndex.value == index) {
            return
        }

        // Set before initLoad, because load reads the sort from this LiveData.
        _dataForCurrentSortIndex.value = index
        initLoad(activity)
    }

    fun loadMore(activity: Activity) {
        // This is false while a request is pending and after the last page.
        if (!mHasMore) return
        load(activity, mPageIdx, true, false)
    }

    companion object {

        /**
         * These values are sent as the sort field of the list request.
         */
        const val SORT_TYPE_RECENT_REGISTERED = 1

        const val SORT_TYPE_RECENT_VISITED = 2
    }
}
