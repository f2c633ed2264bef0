/*
 * Fetches one alert entry by the sequence number in its args and exposes the outcome as two
 * LiveData streams. The loading flag is raised before the request and lowered when it finishes
 * either way. The response itself is published on success only.
 */
package com.bririria.playgeto.alertbox.detail

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGNotiBoxDetailReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGNotiBoxDetailRes
import com.bririria.playgeto.network.ApiCallback2

class NPGAlertBoxDetailViewModel(private val args: NPGAlertBoxDetailArgs) : ViewModel() {

    private val mSeq: Long
        get() = args.seq

    val dataForShowLoading: LiveData<Boolean>
        get() = _dataForShowLoading
    private val _dataForShowLoading = MutableLiveData<Boolean>()

    val dataForLoadResult: LiveData<NPGNotiBoxDetailRes>
        get() = _dataForLoadResult
    private val _dataForLoadResult = MutableLiveData<NPGNotiBoxDetailRes>()

    fun load(activity: Activity) {

        _dataForShowLoading.value = true

        val req = NPGNotiBoxDetailReq(mSeq)
        val call = ApiFactory.createEncApi().getAlertDetail(req)

        // Setting value directly requires these callbacks to run on the main thread; on error the
        // result stream is left untouched, so observers keep whatever they last received.
        call.enqueue(object : ApiCallback2<NPGNotiBoxDetailRes>(activity, true) {

            override fun onFinishWithSuccess(response: NPGNotiBoxDetailRes) {
                handleResult(response as NPGNotiBoxDetailRes)
            }

            private fun handleResult(result: NPGNotiBoxDetailRes) {
                // Loading is cleared before the result is published, so the dialog is dismissed
                // before the content is bound.
                _dataForShowLoading.value = false
                _dataForLoadResult.value = result
            }
            override fun onFinishWithError(message: String, code: Int) {
                super.onFinishWithError(message, code)
                _dataForShowLoading.value = false
            }
        })
    }
}
