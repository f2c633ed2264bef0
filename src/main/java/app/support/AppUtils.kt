/*
 * Shared helpers for formatting, clipboard, keystore lookup, system bar sizes, keyboard hiding,
 * package-scoped broadcasts and the central server-error handler. showErrorDialog picks a branch
 * by error code. Each branch builds a one-button dialog, or navigates directly, and the button
 * calls one of the private handlers. These dismiss the dialog and then finish the activity,
 * broadcast a finish action, open the store page or return to login. Most handlers reach the
 * activity through a WeakReference, and every broadcast is restricted to this app's package.
 * Loading dialogs change only when their current state differs, and exceptions are printed rather
 * than thrown.
 */
package app.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.storage.ChannelTokenStore
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.signin.NPGLogInActivity
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.security.KeyStore
import javax.crypto.SecretKey

object AppUtils {

    fun copyToClipboard(context: Context, value: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", value)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Returns 0 when no resources are given; otherwise it scales by display density, so 10 dip at
     * density 2.0 gives 20.
     */
    fun toPixels(resources: Resources?, dipValue: Float): Float {
        if (resources == null) return 0f
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)
    }

    /**
     * Formats in the default locale and time zone; a null pattern makes the SimpleDateFormat
     * constructor throw before the try block is reached.
     */
    fun formatDate(dateInMillis: Long, pattern: String?): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val cal = Calendar.getInstance()
        try {
            cal.timeInMillis = dateInMillis
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sdf.format(cal.time)
    }

    /**
     * Groups thousands with the default locale's separator, so 1234567 becomes "1,234,567" under
     * an English locale.
     */
    fun formatNumber(number: Int): String {
        val numberFormat = DecimalFormat("#,###")
        return numberFormat.format(number)
    }

    /**
     * If the alias is absent, getKey returns null and the cast to a non-null SecretKey throws. A
     * missing key, a non-secret key or any keystore error therefore all return null.
     */
    fun getMasterKey(): SecretKey? {
        return try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.getKey("master_password_key_name", null) as SecretKey
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the framework's named dimension; an identifier of 0 means the device defines none,
     * which gives 0 pixels.
     */
    fun getNavigationBarHeight(res: Resources): Int {
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) res.getDimensionPixelSize(resourceId) else 0
    }

    fun getStatusBarHeight(res: Resources): Int {
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) res.getDimensionPixelSize(resourceId) else 0
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The argument must be the NPGApplication instance itself; an Activity or any other Context
     * fails the cast with ClassCastException.
     */
    fun isAppInitialized(con: Context): Boolean {
        return (con as NPGApplication).isMainActivityRunning
    }

    /**
     * Matches the codes that showErrorDialog routes to its store, sign-out and finish-all
     * branches; 2011, also handled specially there, is not included.
     */
    fun isAuthErrorCode(code: Int): Boolean =
        code == 1001 || code == 1002 || code == 1003 || code == 1004 || code == 1005 || code == 1006 || code == 1999 || code == 2001
            || code == 2002 || code == 2010 || code == 2028 || code == 9999 || code == 999902

    private fun dismissAndFinish(shouldFinishActivity: Boolean, activity: Activity, dialog: DialogInterface, int: Int) {
        dialog.dismiss()
        if (shouldFinishActivity) {
            activity.finish()
        }
    }

    /**
     * Broadcasts the finish-all action through sendAction, then dismisses the dialog that
     * triggered it.
     */
    private fun finishAllActivities(weakReference: WeakReference<Activity>, dialog: DialogInterface, int: Int) {
        sendAction(weakReference.get(), "com.bririria.playgeto.action.finish_all_activity")
        dialog.dismiss()
    }

    /**
     * Does nothing once the activity has been collected. Otherwise it tries to open the store
     * page, and a missing store app shows a toast instead. The finally block broadcasts
     * finish_activity, dismisses and finishes in every case, even if the launch throws something
     * else.
     */
    private fun openStoreAndFinish(weakReference: WeakReference<Activity>, dialog: DialogInterface, int: Int) {
        val activity = weakReference.get()
        activity?.let {
            try {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse("market://details?id=com.bririria.playgeto")
                    ActivityLauncher.start(activity, intent)
                } catch (ignored: ActivityNotFoundException) {
                    CustomToast.makeText(activity, R.string.google_play_404_error_message, Toast.LENGTH_SHORT).show()
                }
            } finally {
                AppUtils.sendAction(activity, "com.bririria.playgeto.action.finish_activity")
                dialog.dismiss()
                activity.finish()
            }
        }
    }

    /**
     * Clears the stored session before starting login with CLEAR_TOP, so activities above an
     * existing login instance in the task are removed. The dialog is dismissed even when the
     * activity is gone.
     */
    private fun restartLogin(weakReference: WeakReference<Activity>, dialog: DialogInterface, int: Int) {
        val activity = weakReference.get()
        activity?.let {
            UserSessionManager.clearSession()
            val intent = Intent(it, NPGLogInActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            it.startActivity(intent)
            sendAction(it, "com.bririria.playgeto.action.finish_activity")
        }
        dialog.dismiss()
    }

    /**
     * context must be non-null, since !! throws otherwise; setPackage limits delivery to this
     * app's own receivers.
     */
    fun sendAction(context: Context?, action: String?) {
        val intent = Intent()
        intent.action = action
        intent.setPackage(context!!.packageName)
        context.sendBroadcast(intent)
    }

    fun sendActionWithExtras(context: Context, action: String?, intentData: Bundle?) {
        val intent = Intent()
        intent.action = action
        intent.putExtras(intentData!!)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    /**
     * Each map entry becomes a String extra; an empty map sends the action with no extras.
     */
    fun sendActionWithMap(context: Context, action: String?, intentData: HashMap<String, String>) {
        val intent = Intent()
        intent.action = action
        intent.setPackage(context.packageName)
        for (key in intentData.keys) {
            intent.putExtra(key, intentData[key])
        }
        context.sendBroadcast(intent)
    }

    fun showErrorDialog(activity: Activity, code: Int, message: String?, shouldFinishActivity: Boolean, dismissListener: DialogInterface.OnDismissListener?) {

        val weakReference = WeakReference(activity)
        // Converts CRLF line breaks to LF, so "a\r\nb" becomes "a\nb"; a null or empty message
        // falls back to the generic invalid-data string.
        val messageFormatted = message?.replace("\r\n", "\n").let {
            if (it.isNullOrEmpty()) activity.getString(R.string.error_invalid_data) else it
        }
        // The result of this comparison is not used.
        "product".equals("qa", ignoreCase = true)

        when (code) {
            1001 -> weakReference.get()?.let { activityRef ->
                try {
                    val alertDialogBuilder = NPGAlertDialogOneButton(activityRef)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setMessage(messageFormatted)
                    alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, int ->
                        openStoreAndFinish(weakReference, dialog, int)
                    }
                    if (dismissListener != null) {
                        alertDialogBuilder.setOnDismissListener(dismissListener)
                    }
                    alertDialogBuilder.show()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            // Signs out of Firebase and the Google client before the dialog shows, so the user is
            // signed out even if the button is never tapped; tapping then goes through
            // restartLogin.
            1002, 1003, 1004, 1005, 1006, 2001, 2002, 2010, 2028, 9999, 999902 -> weakReference.get()?.let { activityRef ->
                try {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(R.string.google_web_client_id))
                        .requestEmail()
                        .build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(activityRef, gso)

                    FirebaseAuth.getInstance().signOut()
                    mGoogleSignInClient.signOut()

                    val alertDialogBuilder = NPGAlertDialogOneButton(activityRef)
                    alertDialogBuilder.setMessage(messageFormatted)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(activityRef.resources.getString(R.string.ok)) { dialog, int ->
                        restartLogin(weakReference, dialog, int)
                    }

                    if (dismissListener != null) {
                        alertDialogBuilder.setOnDismissListener(dismissListener)
                    }
                    alertDialogBuilder.show()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            // No dialog is shown in this branch, so dismissListener is never used. Outside the
            // login screen, it reopens login carrying the element at index 1 of the stored channel
            // tokens.
            2011 -> weakReference.get()?.let { activityRef ->
                try {
                    if (activityRef is NPGLogInActivity) {
                        activityRef.showInactiveUserDialog()
                    } else {
                        val channelCode = ChannelTokenStore.getChannelTokens(activityRef)
                        val intent = Intent(activityRef, NPGLogInActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("isInactiveUserChannelCode", channelCode[1])
                        activityRef.startActivity(intent)
                    }
                    // Runs in both paths, asking listening activities to finish after login is
                    // started or the inactive-user dialog is shown.
                    sendAction(activityRef, "com.bririria.playgeto.action.finish_activity")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1999 -> weakReference.get()?.let { activityRef ->
                try {
                    val alertDialogBuilder = NPGAlertDialogOneButton(activityRef)
                    alertDialogBuilder.setMessage(messageFormatted)
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, int ->
                        finishAllActivities(weakReference, dialog, int)
                    }
                    if (dismissListener != null) {
                        alertDialogBuilder.setOnDismissListener(dismissListener)
                    }
                    alertDialogBuilder.show()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            else -> weakReference.get()?.let { activityRef ->
                try {
                    val alertDialogBuilder = NPGAlertDialogOneButton(activityRef)
                    alertDialogBuilder.setMessage(messageFormatted)
                    alertDialogBuilder.setCancelable(false)

                    // Only this default branch honours shouldFinishActivity, and its handler uses
                    // the captured activity directly rather than the weak reference.
                    alertDialogBuilder.setPositiveButton(activityRef.resources.getString(R.string.ok)) { dialog, int ->
                        dismissAndFinish(shouldFinishActivity, activityRef, dialog, int)
                    }

                    if (dismissListener != null) {
                        alertDialogBuilder.setOnDismissListener(dismissListener)
                    }
                    alertDialogBuilder.show()
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
    }

    /**
     * Dismisses only a non-null dialog that is currently showing, so repeated calls are harmless;
     * any exception is printed, not thrown.
     */
    fun dismissLoading(loading: NPGLoadingDialog?) {
        try {
            if (loading != null && loading.isShowing) {
                loading.dismiss()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    /**
     * Shows the dialog only if it exists and is hidden, which avoids a second show; failures are
     * printed.
     */
    fun showLoading(loading: NPGLoadingDialog?) {
        try {
            if (loading != null && !loading.isShowing) {
                loading.show()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

}
