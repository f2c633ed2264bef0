/*
 * Loads the data for a main screen through encrypted API calls and publishes each result through
 * LiveData for the UI to observe. Every fetch enqueues a request with an ApiCallback2 bound to the
 * given activity. On success it clears the service error flag and posts the response. On failure
 * it stores the error code and message, sets the service error flag and posts an empty, null or
 * cached fallback value. The account load runs as two calls in a chain (account info, then privacy
 * agreement), and the shop load does the same: choose a shop and user from the shop list, then
 * fetch that user's usage before currentMyPcShop is posted. selectedMyPcShopInfo and the highlight
 * fields are shared state, read by fetchPopularSales and getHighlightRemainTime after those loads.
 */
package com.bririria.playgeto.main

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririria.playgeto.data.NPGPcShopInfo
import com.bririria.playgeto.data.NPGPcShopUserInfo
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGMyShopUserUsageReq
import com.bririria.playgeto.network.request.NPGPromotionListReq
import com.bririria.playgeto.network.request.NPGShopPopularSalesReq
import com.bririria.playgeto.network.request.NPGRenvaViaServiceAgreeRes
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAccountMainInfoRes
import com.bririria.playgeto.network.response.NPGZenvitecPrivacyAgreeInfoRes
import com.bririria.playgeto.network.response.NPGEpayManageRes
import com.bririria.playgeto.network.response.NPGEventListRes
import com.bririria.playgeto.network.response.NPGInquirePaymentTargetRes
import com.bririria.playgeto.network.response.NPGMyShopListSRes
import com.bririria.playgeto.network.response.NPGMyShopUserUsageRes
import com.bririria.playgeto.network.response.NPGPromotionListItem
import com.bririria.playgeto.network.response.NPGPromotionListRes
import com.bririria.playgeto.network.response.NPGShopPopularSalesRes
import com.bririria.playgeto.network.response.PopularFoodRes
import app.storage.UserInfoStore

class NPGMainViewModel : ViewModel() {
    /**
     * Set only when the privacy agreement call in the account chain succeeds; reset to null when
     * either account call fails and on refresh.
     */
    var buzzvillPrivacyAgreeInfo: NPGZenvitecPrivacyAgreeInfoRes? = null
    /**
     * Shop seq, user seq and flag taken from a Bundle by setHighlightRemainTime;
     * getHighlightRemainTime reports the flag only while the selected shop and its current user
     * match both seqs.
     */
    private var highlightShopSeq: Int = 0
    private var highlightShopUserSeq: Int = 0
    private var highlight = false
    /**
     * Current holds the index that was requested for the last successful promotion page; next
     * holds the index to send in the next request, taken from the server's mPageIdx.
     */
    private var promotionCurrentPageIndex = 0
    private var promotionNextPageIndex = 0
    private var promotionHasNext = false
    /**
     * The shop and user picked last; fetchLatestMyPcShop uses it to keep the same pair across
     * reloads, and fetchPopularSales builds its request from it.
     */
    private var selectedMyPcShopInfo: NPGPcShopInfo? = null
    /**
     * Overwritten by every failing call and never cleared on success, so these describe the most
     * recent failure only.
     */
    private var _errorCode: Int = 0
    private var _errorMessage: String = ""

    private val _accountInfo = MutableLiveData<NPGAccountMainInfoRes>()
    val accountInfo: LiveData<NPGAccountMainInfoRes> = _accountInfo

    /**
     * Posts the chainingCall flag once the account load has finished, so observers can tell a
     * refresh-driven load from a plain one; always false after a failure.
     */
    private val _chainingCall = MutableLiveData<Boolean>()
    val chainingCall: LiveData<Boolean> = _chainingCall

    private val _hasNewNotification: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasNewNotification: LiveData<Boolean> = _hasNewNotification

    private val _paymentTargetInfo: MutableLiveData<NPGInquirePaymentTargetRes?> = MutableLiveData()
    val paymentTargetInfo: LiveData<NPGInquirePaymentTargetRes?> = _paymentTargetInfo

    private val _currentMyPcShop: MutableLiveData<NPGPcShopInfo?> = MutableLiveData()
    val currentMyPcShop: LiveData<NPGPcShopInfo?> = _currentMyPcShop

    private val _myPcShopListHome: MutableLiveData<List<NPGPcShopInfo>> = MutableLiveData()
    val myPcShopListHome: LiveData<List<NPGPcShopInfo>> = _myPcShopListHome

    private val _popularSales: MutableLiveData<List<PopularFoodRes>> = MutableLiveData()
    val popularSales: LiveData<List<PopularFoodRes>> = _popularSales

    private val _eventList: MutableLiveData<NPGEventListRes> = MutableLiveData()
    val eventList: LiveData<NPGEventListRes> = _eventList

    private val _promotionList: MutableLiveData<List<NPGPromotionListItem>> = MutableLiveData()
    val promotionList: LiveData<List<NPGPromotionListItem>> = _promotionList

    /**
     * Starts at 0; setNextBanner adds one each time with no upper bound applied in this class.
     */
    private val _currentBannerPosition: MutableLiveData<Int?> = MutableLiveData(0)
    val currentBannerPosition: LiveData<Int?> = _currentBannerPosition

    private val _paymentManagementUrl: MutableLiveData<String> = MutableLiveData()
    val paymentManagementUrl: LiveData<String> = _paymentManagementUrl

    private val _renvaViaDailyServiceAgree: MutableLiveData<Boolean?> = MutableLiveData()
    val renvaViaDailyServiceAgree: LiveData<Boolean?> = _renvaViaDailyServiceAgree

    private val _renvaViaSpendReceiveServiceAgree: MutableLiveData<Boolean?> = MutableLiveData()
    val renvaViaSpendReceiveServiceAgree: LiveData<Boolean?> = _renvaViaSpendReceiveServiceAgree

    private val _showLoadingDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLoadingDialog: LiveData<Boolean> = _showLoadingDialog

    /**
     * Not exposed as LiveData; callers read it through serviceError(), which turns an unset value
     * into false.
     */
    private val _serviceError: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Public to read, but changed only by fetchPromotionList(activity, filter), which also resets
     * paging.
     */
    var promotionFilter: String = ""
        private set

    /**
     * Filled together with paymentManagementUrl from the e-pay management response, and set to ""
     * on failure.
     */
    private var paymentManagementUrlParam: String = ""

    val paymentManagementUrlParameter: String
        get() = paymentManagementUrlParam
    
    /**
     * Starts a new promotion search from page 0 with the given filter. Later pages are loaded by
     * calling the single-argument overload.
     */
    fun fetchPromotionList(activity: Activity, filter: String) {
        promotionCurrentPageIndex = 0
        promotionNextPageIndex = 0
        promotionHasNext = false
        promotionFilter = filter
        // Only this overload shows the loading dialog, but both result handlers of the paging call
        // hide it.
        _showLoadingDialog.value = true
        fetchPromotionList(activity)
    }

    /**
     * Requests the page at promotionNextPageIndex using the current filter. Each result replaces
     * _promotionList instead of appending to it, so the observer receives one page at a time.
     */
    fun fetchPromotionList(activity: Activity) {
        ApiFactory.createEncApi().getPromotionList(
            NPGPromotionListReq(
                promotionNextPageIndex,
                promotionFilter,
            )
        ).enqueue(object : ApiCallback2<NPGPromotionListRes>(activity) {
            override fun onFinishWithSuccess(result: NPGPromotionListRes) {
                handleResult(result as NPGPromotionListRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                // An empty list is posted on failure so observers still receive an emission.
                _promotionList.value = emptyList()
            }

            private fun handleResult(result: NPGPromotionListRes) {
                _showLoadingDialog.value = false
                _serviceError.value = false
                // The old next index has to be copied before it is overwritten. Example: a request
                // sent with next=0 that gets mPageIdx=1 leaves current=0 and next=1, so
                // getPromotionPageIndex names the page just shown.
                promotionCurrentPageIndex = promotionNextPageIndex
                promotionNextPageIndex = result.mPageIdx
                promotionHasNext = result.mIsNext
                // A null list from the server becomes an empty list.
                _promotionList.value = result.mPromotionList ?: emptyList()
            }
        })
    }

    fun getPromotionPageIndex(): Int {
        return promotionCurrentPageIndex
    }

    fun hasNextPromotionPage(): Boolean {
        return promotionHasNext
    }

    fun errorCode() = _errorCode
    fun errorMessage() = _errorMessage

    /**
     * With both seqs at 0 and the flag false, getHighlightRemainTime returns false whatever shop
     * is selected.
     */
    private fun clearHighlight() {
        highlightShopSeq = 0
        highlightShopUserSeq = 0
        highlight = false
    }

    /**
     * First step of the account load. On success the result is handed to fetchAccountPersonInfo,
     * so accountInfo is posted only after both calls finish. When chainingCall is true, this step
     * neither shows nor hides the loading dialog on success, and the caller handles it.
     */
    fun fetchAccountInfo(activity: Activity, chainingCall: Boolean = false) {
        if (!chainingCall) {
            _showLoadingDialog.value = true
        }
        val api = ApiFactory.createEncApi()
        api.getAccountMainInfo().enqueue(object : ApiCallback2<NPGAccountMainInfoRes>(activity) {
            override fun onFinishWithSuccess(result: NPGAccountMainInfoRes) {
                handleResult(result as NPGAccountMainInfoRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                // for default information from the last saved user info
                val userInfo = UserInfoStore.getUserInfo(activity)
                val accountMainInfoRes = NPGAccountMainInfoRes()
                // The indices follow the argument order of saveUserInfo in fetchAccountPersonInfo:
                // name, account id, channel code name. Points are not stored, so they fall back to
                // 0.
                accountMainInfoRes.mUserName = userInfo[0]
                accountMainInfoRes.mUserAccountId = userInfo[1]
                accountMainInfoRes.mChannelCodeName = userInfo[2]
                accountMainInfoRes.mPoints = 0
                buzzvillPrivacyAgreeInfo = null
                _accountInfo.value = accountMainInfoRes
                // Posted as false even when chainingCall was true.
                _chainingCall.value = false
            }

            private fun handleResult(result: NPGAccountMainInfoRes) {
                fetchAccountPersonInfo(activity, chainingCall, result)
            }
        })
    }

    /**
     * Second step of the account load; accountResult is held until this call returns. If this step
     * fails, accountResult is discarded and the saved fallback is posted instead, just as when the
     * first step fails.
     */
    private fun fetchAccountPersonInfo(activity: Activity, chainingCall: Boolean, accountResult: NPGAccountMainInfoRes) {
        val api2 = ApiFactory.createEncApi()
        api2.setZenvitecPrivacyAgreeInfo().enqueue(object : ApiCallback2<NPGZenvitecPrivacyAgreeInfoRes>(activity) {
            override fun onFinishWithSuccess(result: NPGZenvitecPrivacyAgreeInfoRes) {
                handleResult(result as NPGZenvitecPrivacyAgreeInfoRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                val userInfo = UserInfoStore.getUserInfo(activity)
                val accountMainInfoRes = NPGAccountMainInfoRes()
                accountMainInfoRes.mUserName = userInfo[0]
                accountMainInfoRes.mUserAccountId = userInfo[1]
                accountMainInfoRes.mChannelCodeName = userInfo[2]
                accountMainInfoRes.mPoints = 0
                buzzvillPrivacyAgreeInfo = null
                _accountInfo.value = accountMainInfoRes
                _chainingCall.value = false
            }

            private fun handleResult(result: NPGZenvitecPrivacyAgreeInfoRes) {
                _serviceError.value = false
                // In a chained load the dialog stays visible here; the refresh caller handles it.
                if (!chainingCall) {
                    _showLoadingDialog.value = false
                }
                // save last update user info.
                UserInfoStore.saveUserInfo(
                    activity,
                    accountResult.mUserName,
                    accountResult.mUserAccountId,
                    accountResult.mChannelCodeName
                )
                buzzvillPrivacyAgreeInfo = result
                // The notification flag is updated only on success; a failure leaves the previous
                // value unchanged.
                _hasNewNotification.value = accountResult.mHasAlertBox
                _accountInfo.value = accountResult
                // accountInfo is posted before chainingCall, so an observer of chainingCall
                // already has the new account data.
                _chainingCall.value = chainingCall
            }
        })
    }

    fun fetchEventList(activity: Activity) {
        ApiFactory.createEncApi().getEventList().enqueue(object : ApiCallback2<NPGEventListRes>(activity) {
            override fun onFinishWithSuccess(result: NPGEventListRes) {
                handleResult(result as NPGEventListRes)
            }

            // This fetch never shows the dialog, but its error path hides it.
            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                // An NPGEventListRes built with null and 0 is posted so observers still receive a
                // value after a failure.
                _eventList.value = NPGEventListRes(null, 0)
            }

            private fun handleResult(result: NPGEventListRes) {
                _serviceError.value = false
                _eventList.value = result
            }
        })
    }

    /**
     * Fetch my latest PC Shop information
     */
    fun fetchLatestMyPcShop(activity: Activity) {
        // Success does not post currentMyPcShop directly. It picks a shop and user, then hands
        // them to fetchMyPcShopUserUsageInfo, which posts the result.
        ApiFactory.createEncApi().getMyShopListS().enqueue(object : ApiCallback2<NPGMyShopListSRes>(activity) {
            override fun onFinishWithSuccess(result: NPGMyShopListSRes) {
                handleResult(result as NPGMyShopListSRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                clearHighlight()
                selectedMyPcShopInfo = null
                _currentMyPcShop.value = null
            }

            private fun handleResult(result: NPGMyShopListSRes) {
                _serviceError.value = false
                // A null or empty shop list gives null, which makes the usage fetch clear the
                // highlight and post null.
                val npgPcShopInfo: NPGPcShopInfo? = result.shopList?.takeIf { it.isNotEmpty() }?.let { shopList ->
                    val selectedInfo = selectedMyPcShopInfo
                    // Keeps the previous selection if the same shopSeq still exists and lists a
                    // user with the same accountSeq. Example: shop 5 with account 9 stays selected
                    // if the new list still has that pair; otherwise the first shop and its first
                    // user are chosen.
                    val shopInfo = shopList.firstOrNull { info -> selectedInfo != null && info.shopSeq == selectedInfo.shopSeq }
                    val selectedUser = selectedMyPcShopInfo?.currentUser
                    if (shopInfo != null && shopInfo.userList?.any { info -> selectedUser != null && info.accountSeq == selectedUser.accountSeq } == true) {
                        NPGPcShopInfo(shopInfo).apply {
                            // True only when there are at least two shops, e.g. a list of 2 gives
                            // true and a list of 1 gives false.
                            hasMoreShopInfo = shopList.size > 1
                            users = shopInfo.userList!!.map { userInfo ->
                                NPGPcShopUserInfo(userInfo)
                            }
                            // The user is matched by accountSeq, the same key used in the any()
                            // check above.
                            currentUser = users!!.firstOrNull { info -> info.accountSeq == selectedUser?.accountSeq }
                        }
                    } else {
                        // Fallback to the first shop. If its user list is null or empty, users and
                        // currentUser are left unset, so the usage fetch returns early and posts
                        // null.
                        val userInfos = shopList[0].userList?.map { userInfo ->
                            NPGPcShopUserInfo(userInfo)
                        }
                        NPGPcShopInfo(shopList[0]).apply {
                            hasMoreShopInfo = shopList.size > 1
                            if (userInfos?.isNotEmpty() == true) {
                                users = userInfos
                                currentUser = userInfos[0]
                            }
                        }
                    }
                }

                selectedMyPcShopInfo = npgPcShopInfo
                // The usage fetch runs with showProgress defaulting to true, so this path shows
                // the dialog there and hides it on success.
                fetchMyPcShopUserUsageInfo(activity, selectedMyPcShopInfo)
            }
        })
    }

    /**
     * Builds every shop with its first user as current, for a home list; it does not change
     * selectedMyPcShopInfo.
     */
    fun fetchMyPcShopListHome(activity: Activity) {
        val api = ApiFactory.createEncApi()
        api.getMyShopListS().enqueue(object : ApiCallback2<NPGMyShopListSRes>(activity) {
            override fun onFinishWithSuccess(result: NPGMyShopListSRes) {
                handleResult(result as NPGMyShopListSRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                _myPcShopListHome.value = emptyList()
            }

            private fun handleResult(result: NPGMyShopListSRes) {
                _serviceError.value = false
                result.shopList?.map { shopInfo ->
                    val userInfos = shopInfo.userList?.map { userInfo ->
                        NPGPcShopUserInfo(userInfo)
                    }
                    NPGPcShopInfo(shopInfo).apply {
                        // Here the flag is true for every item, because map only runs when
                        // result.shopList is non-null and it has at least this element.
                        hasMoreShopInfo = !result.shopList.isNullOrEmpty()
                        if (userInfos?.isNotEmpty() == true) {
                            users = userInfos
                            currentUser = userInfos[0]
                        }
                    }
                }.let { shopList ->
                    _myPcShopListHome.value = shopList ?: emptyList()
                }
            }
        })
    }

    /**
     * Fetches usage for the shop's current user and posts the shop with that usage attached. It
     * needs shopSeq, userSeq and userId to make the request.
     */
    fun fetchMyPcShopUserUsageInfo(
        activity: Activity,
        npgPcShopInfo: NPGPcShopInfo?,
        showProgress: Boolean = true
    ) {
        val shopSeq = npgPcShopInfo?.shopSeq
        val userSeq = npgPcShopInfo?.currentUser?.userSeq
        val currentUserId = npgPcShopInfo?.currentUser?.userId
        // If any key is missing, no request is sent: the highlight is cleared and null is posted.
        if (shopSeq == null || userSeq == null || currentUserId == null) {
            clearHighlight()
            _currentMyPcShop.value = null
            return
        }
        if (showProgress) {
            _showLoadingDialog.value = true
        }
        val api = ApiFactory.createEncApi()
        api.getMyShopUserUsageInfo(
            NPGMyShopUserUsageReq(
                shopSeq, userSeq, currentUserId
            )
        ).enqueue(object : ApiCallback2<NPGMyShopUserUsageRes>(activity) {
            override fun onFinishWithSuccess(result: NPGMyShopUserUsageRes) {
                handleResult(result as NPGMyShopUserUsageRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                // currentUser was non-null at the check above. On failure the usage is set to
                // null, but the shop is still selected and posted.
                selectedMyPcShopInfo = npgPcShopInfo
                // The failure path leaves the dialog hidden even when showProgress was false.
                selectedMyPcShopInfo!!.currentUser!!.updateUsageInfo(null)
                updateHighlight(selectedMyPcShopInfo!!)
                _currentMyPcShop.value = selectedMyPcShopInfo
            }

            private fun handleResult(result: NPGMyShopUserUsageRes) {
                _serviceError.value = false
                if (showProgress) {
                    _showLoadingDialog.value = false
                }
                // The selection changes only when the response arrives, so a caller passing a
                // different shop keeps the old selection until then.
                selectedMyPcShopInfo = npgPcShopInfo
                selectedMyPcShopInfo!!.currentUser!!.updateUsageInfo(result.result)
                updateHighlight(selectedMyPcShopInfo!!)
                _currentMyPcShop.value = selectedMyPcShopInfo
            }
        })
    }

    /**
     * Keeps the highlight only when the shop about to be posted has the stored shop seq and user
     * seq. Any other pair clears it until setHighlightRemainTime is called again.
     */
    private fun updateHighlight(shopInfo: NPGPcShopInfo) {
        if (shopInfo.shopSeq != highlightShopSeq ||
            shopInfo.currentUser?.userSeq != highlightShopUserSeq) {
            clearHighlight()
        }
    }

    fun fetchPopularSales(
        activity: Activity
    ) {
        // Does nothing until a shop load has set selectedMyPcShopInfo.
        val shopInfo = selectedMyPcShopInfo ?: return
        val api = ApiFactory.createEncApi()
        api.getShopBestFoods(
            NPGShopPopularSalesReq(
                shopInfo.shopSeq,
                shopInfo.currentUser!!.userId
            )
        ).enqueue(object : ApiCallback2<NPGShopPopularSalesRes>(activity) {
            override fun onFinishWithSuccess(result: NPGShopPopularSalesRes) {
                handleResult(result as NPGShopPopularSalesRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                _popularSales.value = emptyList()
            }

            private fun handleResult(result: NPGShopPopularSalesRes) {
                _serviceError.value = false
                // result.items is posted as it arrives, with no null-to-empty fallback like the
                // error path has.
                _popularSales.value = result.items
            }
        })
    }

    /**
     * The param is set before the url is posted. LiveData setValue notifies active observers at
     * once, so an observer that reads paymentManagementUrlParameter in its callback sees the
     * matching param.
     */
    fun inquirePaymentManagementUrl(activity: Activity) {
        _showLoadingDialog.value = true
        val api = ApiFactory.createEncApi()
        api.manageEpay().enqueue(object : ApiCallback2<NPGEpayManageRes>(activity) {
            override fun onFinishWithSuccess(result: NPGEpayManageRes) {
                handleResult(result as NPGEpayManageRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                paymentManagementUrlParam = ""
                _paymentManagementUrl.value = ""
            }

            private fun handleResult(result: NPGEpayManageRes) {
                _showLoadingDialog.value = false
                _serviceError.value = false
                paymentManagementUrlParam = result.mobilePay.param
                _paymentManagementUrl.value = result.mobilePay.url
            }
        })
    }

    /**
     * This call never touches the loading dialog, on success or on failure.
     */
    fun inquirePaymentTarget(activity: Activity) {
        val api = ApiFactory.createEncApi()
        api.inquirePaymentTarget().enqueue(object : ApiCallback2<NPGInquirePaymentTargetRes>(activity) {
            override fun onFinishWithSuccess(result: NPGInquirePaymentTargetRes) {
                handleResult(result as NPGInquirePaymentTargetRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                _paymentTargetInfo.value = null
            }

            private fun handleResult(result: NPGInquirePaymentTargetRes) {
                _serviceError.value = false
                _paymentTargetInfo.value = result
            }
        })
    }

    /**
     * One endpoint answers both agreements. daily chooses which field is read and which LiveData
     * is updated; the other LiveData is left unchanged.
     */
    fun inquireRenvaViaServiceAgree(activity: Activity, daily: Boolean) {
        _showLoadingDialog.value = true
        val api = ApiFactory.createEncApi()
        api.getRenvaViaServiceAgree().enqueue(object : ApiCallback2<NPGRenvaViaServiceAgreeRes>(activity) {
            override fun onFinishWithSuccess(result: NPGRenvaViaServiceAgreeRes) {
                handleResult(result as NPGRenvaViaServiceAgreeRes)
            }

            override fun onFinishWithError(message: String, code: Int) {
                _showLoadingDialog.value = false
                _serviceError.value = true
                _errorCode = code
                _errorMessage = message
                if (daily) {
                    _renvaViaDailyServiceAgree.value = null
                } else {
                    _renvaViaSpendReceiveServiceAgree.value = null
                }
            }

            private fun handleResult(result: NPGRenvaViaServiceAgreeRes) {
                _showLoadingDialog.value = false
                _serviceError.value = false
                if (daily) {
                    _renvaViaDailyServiceAgree.value = result.agreeDaily
                } else {
                    _renvaViaSpendReceiveServiceAgree.value = result.agreeSpendReceive
                }
            }
        })

    }

    /**
     * Refresh fetch api data
     */
    fun refresh(activity: Activity, manual: Boolean = false) {
        // A manual refresh drops any highlight; a non-manual refresh shows the dialog instead.
        if (manual) {
            clearHighlight()
        }
        buzzvillPrivacyAgreeInfo = null
        // Promotion paging is reset to page 0 here, but only the account load is started.
        promotionCurrentPageIndex = 0
        promotionNextPageIndex = 0
        promotionHasNext = false

        if (!manual) {
            _showLoadingDialog.value = true
        }
        // Chained, so the account success handler leaves the dialog as it is and posts
        // chainingCall true.
        fetchAccountInfo(activity, chainingCall = true)
    }

    fun serviceError(): Boolean {
        val error = _serviceError.value
        // An unset flag counts as no error.
        return error ?: false
    }

    fun setCurrentBanner(position: Int) {
        _currentBannerPosition.value = position
    }

    fun setNextBanner() {
        val position = _currentBannerPosition.value
        // A null position stays null; otherwise it grows by one, e.g. 2 becomes 3.
        _currentBannerPosition.value = position?.plus(1)
    }

    fun setHighlightRemainTime(bundle: Bundle) {
        // Bundle.getInt returns 0 for a missing key, so a bundle without these keys stores seqs of
        // 0.
        highlightShopSeq = bundle.getInt("ShopSeq")
        highlightShopUserSeq = bundle.getInt("ShopUserSeq")
        highlight = true
    }

    fun getHighlightRemainTime(): Boolean {
        // Example: with stored seqs 5 and 7, the flag is returned only while the selected shop is
        // 5 and its current user is 7; any other pair, or no selection, gives false.
        if (selectedMyPcShopInfo?.shopSeq == highlightShopSeq &&
            selectedMyPcShopInfo?.currentUser?.userSeq == highlightShopUserSeq) {
            return highlight
        }
        return false
    }

    fun setRenvaViaDailyServiceAgree() {
        // Sets the daily agreement back to null, the same value posted after a failed inquiry.
        _renvaViaDailyServiceAgree.value = null
    }

    fun setRenvaViaSpendReceiveServiceAgree() {
        // Sets the spend-receive agreement back to null, the same value posted after a failed
        // inquiry.
        _renvaViaSpendReceiveServiceAgree.value = null
    }

}
