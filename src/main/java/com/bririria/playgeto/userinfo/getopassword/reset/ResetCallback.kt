/*
 * Finishes the reset request by updating the view model's LiveData. Both outcomes turn the loading
 * state off, and only success sets the success flag.
 */
package com.bririria.playgeto.userinfo.getopassword.reset

import android.app.Activity
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.response.NPGAPIResult

class ResetCallback(
    activity: Activity,
    private val model: NPGGetoPasswordResetViewModel
) : ApiCallback2<NPGAPIResult>(activity, false) {
    override fun onFinishWithError(message: String, errorCode: Int) {
        // Base error handling runs before loading is hidden; the success path does not call the
        // base method.
        super.onFinishWithError(message, errorCode)
        model._dataForShowLoading.value = false
    }

    override fun onFinishWithSuccess(result: NPGAPIResult) {
        model._dataForShowLoading.value = false
        model._dataForChangeSuccess.value = true
    }
}
