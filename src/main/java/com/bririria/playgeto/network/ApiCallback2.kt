/*
 * Base Retrofit callback that turns an API response into either a subclass success hook or an
 * error path with default dialog handling. Construction records the activity weakly and may show a
 * loading dialog. Both onResponse and onFailure dismiss that dialog. A response counts as success
 * only when HTTP succeeded and the parsed code is 1. Every other outcome reaches
 * onFinishWithError, with the code coming from the parser, from the body, or from a fixed
 * fallback. The default error handler picks one of several flows by code: sign-out and login,
 * opening the store page, inactive-user handling, closing all screens, or a plain alert.
 */
package com.bririria.playgeto.network

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.signin.NPGLogInActivity
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.storage.ChannelTokenStore
import app.support.ActivityLauncher
import app.support.AppLogger
import app.support.AppUtils

abstract class ApiCallback2<T : NPGAPIResult> : Callback<T> {

    /**
     * Held weakly so that a pending call does not keep a closed activity alive; each dialog flow
     * re-reads it and does nothing once it is cleared.
     */
    private var weakActivity: WeakReference<Activity?>
    private var loadingDialog: NPGLoadingDialog? = null
    private var finishActivity: Boolean = false

    /**
     * The loading dialog is shown as soon as the callback is built, so create the callback when
     * the call is enqueued; onResponse and onFailure are what dismiss it.
     */
    constructor(activity: Activity?, loadingDialog: NPGLoadingDialog?, finishActivity: Boolean = false) {
        weakActivity = WeakReference(activity)

        loadingDialog?.let {
            this.loadingDialog = it
            AppUtils.showLoading(it)
        }
        this.finishActivity = finishActivity
    }

    constructor(activity: Activity?, finishActivity: Boolean) : this(activity, null, finishActivity)

    /**
     * Leaves loadingDialog null and finishActivity false, so no loading dialog is shown and the
     * default alert never finishes the activity.
     */
    constructor(activity: Activity?) {
        weakActivity = WeakReference(activity)
    }

    protected abstract fun onFinishWithSuccess(result: T)

    /**
     * The default shows the code-specific dialog; a subclass overriding this replaces that whole
     * flow for every error source, including onFailure.
     */
    protected open fun onFinishWithError(message: String, code: Int) {
        showErrorAlertMessage(code, message)
    }

    /**
     * Used when an error response still has a parsed body; forwards the body's own errorText and
     * code.
     */
    protected open fun onFinishWithError(result: T) {
        onFinishWithError(result.errorText, result.code)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        AppLogger.log("response code:${response.code()}, message: ${response.message()}")
        val apiError = ApiErrorParser.parseError(response)

        // Both checks must pass: for example, HTTP 200 with a parsed code of 2001 goes to the
        // error branch. onFinishWithSuccess runs before the loading dialog is dismissed.
        if (response.isSuccessful && apiError.code == 1) {
            // 결과 처리
            AppLogger.log("FINISH_SUCCESS: SUCCESS")
            onFinishWithSuccess(response.body()!!)
            AppUtils.dismissLoading(loadingDialog)
            return
        } else {
            // 결과 에러
            val errorMsg = "FINISH_ERROR: MESSAGE: ${apiError.message},CODE: ${apiError.code}"
            AppLogger.log(errorMsg)
            AppUtils.dismissLoading(loadingDialog)

            // 헤더에 에러 정보가 담겨 온 경우
            if (!response.headers().get("ERROR-INFO").isNullOrEmpty()) {
                onFinishWithError(apiError.message, apiError.code)
                return
            } else {
                // Without the header, a body that is present supplies the error; a null body falls
                // through to the fallback.
                response.body()?.let {
                    onFinishWithError(it)
                    return
                }
            }
        }

        // Reached only when there is no ERROR-INFO header and no body, for example HTTP 500 with
        // an empty body. The empty message later becomes the default message in
        // showErrorAlertMessage.
        onFinishWithError("", 999901)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        AppUtils.dismissLoading(loadingDialog)

        // Transport failures become one of two fixed messages. NPGAccessTokenEmptyException maps
        // to 999902, which is in the sign-out group below. Any other throwable maps to 999900,
        // which falls into the plain alert.
        val errorMessage = if (t is NPGAccessTokenEmptyException) {
            "잘못된 접근입니다.\n로그아웃 처리됩니다."
        } else {
            "연결상태가 원활하지 않습니다.\n확인 후 다시 시도해주세요."
        }
        val errorCode = if (t is NPGAccessTokenEmptyException) {
            999902
        } else {
            999900
        }
        onFinishWithError(errorMessage, errorCode)
    }

    /**
     * Overload used by the default onFinishWithError; it takes the finish-after-close choice from
     * the constructor.
     */
    open fun showErrorAlertMessage(code: Int, errorText: String?) {
        showErrorAlertMessage(code, errorText, finishActivity)
    }

    fun showErrorAlertMessage(code: Int, errorText: String?, isFinishViewAfterClosed: Boolean) {
        showErrorAlertMessage(code, errorText, isFinishViewAfterClosed, null)
    }

    fun showErrorAlertMessage(code: Int, errorText: String?, isFinishViewAfterClosed: Boolean, dismissListener: DialogInterface.OnDismissListener?) {
        // Normalises CRLF line breaks; a null or empty text is then replaced with a default
        // message, so errorMsg is non-null below.
        var errorMsg: CharSequence? = errorText?.replace("\r\n", "\n")
        if (errorMsg.isNullOrEmpty()) {
            errorMsg = "연결상태가 원활하지 않습니다.\n잠시 후 다시 시도해주세요."
        }
        val isQa = "product".equals("qa", true)

        when (code) {
            // 로그아웃 후 로그인 화면으로 이동
            2028, 9999, 999902, 2001, 2002, 2010,
            1002, 1003, 1004, 1005, 1006 -> {
                weakActivity.get()?.let { activity ->
                    try {
                        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(activity.getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build()
                        val googleSignInClient = GoogleSignIn.getClient(activity, gso)
                        val firebaseAuth = FirebaseAuth.getInstance()
                        firebaseAuth.signOut()
                        googleSignInClient.signOut()

                        val alertDialog = NPGAlertDialogOneButton(activity)
                        alertDialog.setMessage(errorMsg!!)
                        alertDialog.setCancelable(false)
                        alertDialog.setPositiveButton(activity.resources.getString(R.string.npg_text_confirm)) { dialog, which -> // OK
                            weakActivity.get()?.let { activity ->
                                UserSessionManager.clearSession()

                                // 로그아웃 처리
                                val intent = Intent()
                                intent.setClass(activity, NPGLogInActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                activity.startActivity(intent)
                                // activity 종료 요청
                                val actionIntent = Intent()
                                actionIntent.action = "com.bririria.playgeto.action.finish_activity"
                                actionIntent.setPackage(activity.packageName)
                                activity.sendBroadcast(actionIntent)
                                dialog.dismiss()
                            }
                        }
                        // The optional listener is attached to every dialog flow here; it fires
                        // whenever the dialog is dismissed, including through the confirm button.
                        dismissListener?.let { alertDialog.setOnDismissListener(it) }
                        alertDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 마켓으로 이동 후 화면 종료
            1001 -> {
                weakActivity.get()?.let { activity ->
                    try {
                        val alertDialog = NPGAlertDialogOneButton(activity)
                        alertDialog.setCancelable(false)
                        alertDialog.setMessage(errorMsg!!)
                        alertDialog.setPositiveButton(R.string.npg_text_confirm) { dialog, which ->
                            // OK
                            weakActivity.get()?.let { activity ->
                                try {
                                    val i = Intent(Intent.ACTION_VIEW)
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    i.data = Uri.parse("market://details?id=com.bririria.playgeto")
                                    ActivityLauncher.launch(activity, i)
                                } catch (e: ActivityNotFoundException) {
                                    CustomToast.makeText(activity, R.string.npg_alert_no_marketplace, Toast.LENGTH_SHORT)
                                        .show()
                                } finally {
                                    // activity 종료 요청
                                    val intent = Intent()
                                    intent.action = "com.bririria.playgeto.action.finish_activity"
                                    intent.setPackage(activity.packageName)
                                    activity.sendBroadcast(intent)
                                    dialog.dismiss()
                                    activity.finish()
                                }
                            }
                        }
                        dismissListener?.let { alertDialog.setOnDismissListener(it) }
                        alertDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 휴면 사용자 처리
            2011 -> {
                weakActivity.get()?.let { activity ->
                    try {
                        if (activity is NPGLogInActivity) {
                            activity.showInactiveUserDialog()
                        } else {
                            val channelTokens = ChannelTokenStore.getChannelTokens(activity)
                            val intent = Intent()
                            intent.setClass(activity, NPGLogInActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            val isEmpty = channelTokens.isEmpty()
                            if (!isEmpty) {
                                intent.putExtra("isInactiveUserChannelCode", channelTokens[1])
                            }
                            activity.startActivity(intent)
                        }
                        val intent = Intent()
                        intent.action = "com.bririria.playgeto.action.finish_activity"
                        intent.setPackage(activity.packageName)
                        activity.sendBroadcast(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 전체 화면 종료 요청
            1999 -> {
                weakActivity.get()?.let { activity ->
                    try {
                        val alertDialog = NPGAlertDialogOneButton(activity)
                        alertDialog.setMessage(errorMsg)
                        alertDialog.setCancelable(false)
                        alertDialog.setPositiveButton(R.string.npg_text_confirm) { dialog, which ->
                            AppUtils.sendAction(
                                weakActivity.get(),
                                "com.bririria.playgeto.action.finish_all_activity"
                            )
                            dialog.dismiss()
                        }
                        dismissListener?.let { alertDialog.setOnDismissListener(it) }
                        alertDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                weakActivity.get()?.let { activity ->
                    try {
                        val alertDialog = NPGAlertDialogOneButton(activity)
                        alertDialog.setMessage(errorMsg)
                        alertDialog.setCancelable(false)
                        alertDialog.setPositiveButton(activity.resources.getString(R.string.npg_text_confirm)) { dialog, which ->
                            dialog.dismiss()
                            if (isFinishViewAfterClosed) {
                                weakActivity.get()?.finish()
                            }
                        }
                        dismissListener?.let { alertDialog.setOnDismissListener(it) }
                        alertDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * True exactly for the codes that have a dedicated dialog flow above. The inactive-user code
     * 2011 is excluded because its flow shows no dialog here, and 999900 or 999901 return false.
     */
    fun isShowDialogCode(code: Int): Boolean {
        return when (code) {
            1999, 2010, 2028, 9999, 999902, 2001, 2002,
            1001, 1002, 1003, 1004, 1005, 1006 -> true
            else -> false
        }
    }
}
