/*
 * Drives a terms detail screen in one of two ways: it hands the screen a fixed external page
 * address, or it fetches a terms list and then one terms body from the common API. loadTerms
 * checks the terms code from the args. Codes above CUSTOM_TERMS only set useCustomTerms and
 * customTermsUrl; every other code turns loading on and requests the list. The list callback
 * publishes the list and chains into loadTermsDetail without touching the loading flag, so one
 * spinner spans both requests. The nested callbacks write the view model's mutable LiveData
 * directly, which is why several of those fields are internal.
 */
package com.bririria.playgeto.terms.detail

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGAppCommonTermReq
import com.bririria.playgeto.network.request.NPGAppCommonTermsReq
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAppCommonTermsDetailRes
import com.bririria.playgeto.network.response.NPGAppCommonTermsInfoRes
import com.bririria.playgeto.network.response.NPGAppCommonTermsV2Res
import java.text.SimpleDateFormat
import java.util.Date

internal class NPGAuthTermsDetailViewModel(private val args: NPGAuthTermsDetailArgs) : ViewModel() {
    /**
     * Written by TermsListCallback in reversed order; the dropdown dates are derived from it.
     */
    internal val _dataForTermsList = MutableLiveData<List<NPGAppCommonTermsInfoRes>>()
    private val _dataForTermsTitle = MutableLiveData<String>()
    internal val _dataForTermsClause = MutableLiveData<String>()
    private val _customTermsUrl = MutableLiveData<String>()
    val customTermsUrl = _customTermsUrl as LiveData<String>

    internal val _dataForShowLoading = MutableLiveData<Boolean>()
    /**
     * Set to true by either callback on error and reset to false only by a successful detail load.
     */
    internal val _dataForLoadFail = MutableLiveData<Boolean>()
    private val _useCustomTerms = MutableLiveData<Boolean>()
    val useCustomTerms: LiveData<Boolean> get() = _useCustomTerms

    private val mTermsCode: Int
        get() = args.termsCode

    /**
     * Each read of this getter builds a new mapped LiveData, so observers should read it once. It
     * yields one date string per terms entry, in the same order as dataForTermsList, formatted in
     * the device's default time zone.
     */
    val dataForDropDownMenus: LiveData<List<String>>
        get() = _dataForTermsList.map {
            val sdf = SimpleDateFormat("yyyy.MM.dd")
            it.map {
                // PostedDate is in seconds and Date takes milliseconds, so 86400 becomes
                // 86,400,000.
                sdf.format(Date(it.PostedDate * 1000))
            }
        }

    val dataForLoadFail: LiveData<Boolean>
        get() = _dataForLoadFail

    val dataForShowLoading: LiveData<Boolean>
        get() = _dataForShowLoading

    val dataForTermsClause: LiveData<String>
        get() = _dataForTermsClause

    val dataForTermsList: LiveData<List<NPGAppCommonTermsInfoRes>>
        get() = _dataForTermsList

    val dataForTermsTitle: LiveData<String>
        get() = _dataForTermsTitle

    init {
        _dataForTermsTitle.value = args.title
    }

    /**
     * Only the six touch-ad codes have a page; any other code gives an empty string.
     */
    private fun getCustomTermsUrl(code: Int): String {
        return when (code) {
            NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_DAILY_SERVICE.code -> "https://1.ta.runcomm.co.kr/srv/board/mobile/select/s/geto?platformId=GTD"
            NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_DAILY_INDIVIDUAL.code -> "https://1.ta.runcomm.co.kr/srv/board/mobile/select/p/geto?platformId=GTD"
            NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_DAILY_3RD_INFO.code -> "https://1.ta.runcomm.co.kr/srv/board/mobile/select/t/geto?platformId=GTD"
            NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_SERVICE.code -> "https://1.ta.runcomm.co.kr/srv/board/mobile/select/s/geto?platformId=GTX"
            NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_INDIVIDUAL.code -> "https://1.ta.runcomm.co.kr/srv/board/mobile/select/p/geto?platformId=GTX"
            NPGTermsCode.CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_3RD_INFO.code -> "https://1.ta.runcomm.co.kr/srv/board/mobile/select/t/geto?platformId=GTX"
            else -> ""
        }
    }

    /**
     * Codes above CUSTOM_TERMS return before any network call, so the loading and fail flags stay
     * untouched on that path.
     */
    fun loadTerms(activity: Activity) {
        // Codes above CUSTOM_TERMS are shown from an external page instead of the API
        if (NPGTermsCode.CUSTOM_TERMS.code < mTermsCode) {
            _useCustomTerms.value = true
            _customTermsUrl.value = getCustomTermsUrl(mTermsCode)
            return
        }

        _dataForShowLoading.value = true
        ApiFactory.createCommonApi().getTerms(
            NPGAppCommonTermsReq(mTermsCode)
        ).enqueue(
            TermsListCallback(
                hostActivity = activity,
                model = this
            )
        )
    }

    /**
     * Pass isLoading false when the spinner is already showing, as the list callback does, so it
     * is not set twice.
     */
    fun loadTermsDetail(activity: Activity, termsSeq: Long, isLoading: Boolean = true) {
        if (isLoading) {
            _dataForShowLoading.value = true
        }
        ApiFactory.createCommonApi().getTerm(
            NPGAppCommonTermReq(
                termsCode = mTermsCode,
                termsSeq = termsSeq
            )
        ).enqueue(
            TermsDetailCallback(
                hostActivity = activity,
                model = this
            )
        )
    }

    /**
     * Keeps hostActivity as a property so it can start the follow-up detail request with the same
     * activity.
     */
    private class TermsListCallback(
        private val hostActivity: Activity,
        private val model: NPGAuthTermsDetailViewModel
    ) : ApiCallback2<NPGAppCommonTermsV2Res>(hostActivity) {

        private fun handleTermsListResult(result: NPGAppCommonTermsV2Res) {
            // An empty list only hides the spinner; no fail flag, list or clause is published, so
            // the screen shows nothing.
            if (result.termsList.isEmpty()) {
                model._dataForShowLoading.value = false
                return
            }

            // The server order is flipped before use: a list [A, B, C] becomes [C, B, A], and C is
            // the entry whose detail loads first.
            val termsList = result.termsList.reversed()

            model._dataForTermsList.value = termsList
            // Loading stays true here; TermsDetailCallback clears it when the body arrives or
            // fails.
            model.loadTermsDetail(hostActivity, termsList.first().termsSeq, false)
        }

        /**
         * Calls super first so ApiCallback2's own error handling runs before the screen flags
         * change.
         */
        override fun onFinishWithError(message: String, code: Int) {
            super.onFinishWithError(message, code)
            model._dataForShowLoading.value = false
            model._dataForLoadFail.value = true
        }

        override fun onFinishWithSuccess(result: NPGAppCommonTermsV2Res) {
            handleTermsListResult(result as NPGAppCommonTermsV2Res)
        }
    }

    private class TermsDetailCallback(
        hostActivity: Activity,
        private val model: NPGAuthTermsDetailViewModel
    ) : ApiCallback2<NPGAppCommonTermsDetailRes>(hostActivity) {

        /**
         * Resetting the fail flag lets a later successful load, such as picking another dropdown
         * entry, clear an error shown earlier.
         */
        private fun handleTermsDetailResult(result: NPGAppCommonTermsDetailRes) {
            model._dataForShowLoading.value = false
            model._dataForLoadFail.value = false
            model._dataForTermsClause.value = result.termsContent
        }

        override fun onFinishWithError(message: String, code: Int) {
            super.onFinishWithError(message, code)
            model._dataForShowLoading.value = false
            model._dataForLoadFail.value = true
        }

        override fun onFinishWithSuccess(result: NPGAppCommonTermsDetailRes) {
            handleTermsDetailResult(result as NPGAppCommonTermsDetailRes)
        }
    }
}
