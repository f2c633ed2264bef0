/*
 * Receives the result of the full payment approval request and writes it into NPGPaymentViewModel,
 * so the screen can open the returned payment URL or report the failure.
 */
package com.bririria.playgeto.payment

import android.app.Activity
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGPaymentApprovalRes

class PaymentApprovalCallback(
    activity: Activity,
    private val model: NPGPaymentViewModel
) : ApiCallback2<NPGPaymentApprovalRes>(activity) {

    override fun onFinishWithSuccess(result: NPGPaymentApprovalRes) {
        handlePaymentApprovalResult(result as NPGPaymentApprovalRes)
    }

    override fun onFinishWithError(message: String, errorCode: Int) {
        model._showLoadingDialog.setValue(false)
        model._serviceError.setValue(true)
        model._errorCode = errorCode
        model._errorMessage = message
        // An empty url and param pair tells url observers that the request failed, and errorCode
        // and errorMessage are already set when they see it.
        model._paymentApprovalUrl.setValue(Pair("", ""))
    }

    protected fun handlePaymentApprovalResult(result: NPGPaymentApprovalRes) {
        model._showLoadingDialog.setValue(false)
        model._paymentApprovalUrl.setValue(Pair(result.mobilePay.url, result.mobilePay.param))
    }
}
