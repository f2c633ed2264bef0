/*
 * Wraps a Retrofit Callback so that a request failing from a BaseActivity while no network is
 * active shows a retry dialog instead of reporting the failure. Subclasses override onFinalFailure
 * and onFinalResponse, and onFailure and onResponse decide when those are reached. A retry
 * enqueues a clone of the stored call with this same callback, so the retried request passes
 * through the same checks again.
 */
package kr.co.renvavia.sdk.net

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils

import kr.co.renvavia.sdk.R
import kr.co.renvavia.sdk.common.activity.BaseActivity
import kr.co.renvavia.sdk.common.dialog.CustomConfirmDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class RetryableCallback<T> (private val call: Call<T>?, private val context: Context?) : Callback<T> {

    /**
     * Treats any active network as available, without checking whether it actually reaches the
     * server.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetwork != null
    }

    /**
     * A Retrofit Call can run only once, so the stored call is cloned; call must be non-null at
     * this point.
     */
    private fun retry() {
        call!!.clone().enqueue(this)
    }

    private fun showRetryDialog(context: Activity) {
        try {
            val title = context.getString(R.string.sdk_notice)
            val message = context.getString(R.string.retry_message)
            val btnOk = context.getString(R.string.retry_ok)
            val btnCancel = context.getString(R.string.retry_cancel)

            // OK retries the request; Cancel does nothing, so after cancelling neither a retry nor
            // onFinalFailure follows.
            val confirmDialog: Dialog = CustomConfirmDialog(context, title,
                message, btnCancel, btnOk, R.layout.view_custom_confirm_popup, R.id.acceptTextView, R.id.cancelTextView, object : CustomConfirmDialog.OnConfirmCallback {

                    override fun onOk() {
                        retry()
                    }

                    override fun onCancel() {

                    }
                })
            // Not cancelable, so a back press or an outside touch cannot dismiss the dialog
            // without a button choice.
            confirmDialog.setCancelable(false)
            // Showing a dialog on a finishing activity would fail, so it is skipped in that case.
            if (!context.isFinishing) {
                confirmDialog.show()
            }
        } catch (exception: Exception) {

        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Example: with a BaseActivity context and no active network, the indicator stops, the
        // dialog shows and onFinalFailure is skipped; with a network, or with any other context,
        // onFinalFailure runs directly.
        if (context is BaseActivity<*, *>) {
            if (!isNetworkAvailable((context as Context?)!!)) {
                context.stopIndicator()
                showRetryDialog(context as Activity)
                return
            }
        }
        onFinalFailure(call, t)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Every response, successful or not, is passed to onFinalResponse.
        if (!DataInterface.isCallSuccess(response) && context is Activity) {
            onFinalResponse(call, response)
            return
        }
        onFinalResponse(call, response)
    }

    open fun onFinalFailure(call: Call<T>, t: Throwable) {
        val fullPath = TextUtils.join("/", call.request().url.pathSegments)
    }

    open fun onFinalResponse(call: Call<T>, response: Response<T>) {
        val fullPath = TextUtils.join("/", call.request().url.pathSegments)
    }
}
