// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Small helpers of the SDK's screens: launch intents, market links, alerts, sizes, backgrounds.
package com.tnkfactory.ad.rwd

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.tnkfactory.ad.rwd.common.TAlertDialog

object Utils {
    fun isNull(value: String?): Boolean = value == null || value.trim().isEmpty()

    fun getLaunchIntent(context: Context, packageName: String): Intent? =
        context.packageManager.getLaunchIntentForPackage(packageName)

    /** A market intent opens in a task of its own; [clearTop] also clears what is above it there. */
    fun setFlagForMarket(intent: Intent?, clearTop: Boolean) {
        intent ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun showAlert(context: Context, message: String) {
        TAlertDialog(context).apply { setMessage(message) }.show()
    }

    fun goAndroidMarket(context: Context, packageName: String?, clearTop: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName.orEmpty()}"))
        setFlagForMarket(intent, clearTop)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            showAlert(context, Resources.getResources().error_market_not_installed)
        }
    }

    fun getScreenSize(context: Context): IntArray =
        context.resources.displayMetrics.let { intArrayOf(it.widthPixels, it.heightPixels) }

    fun setBackground(view: View?, drawable: Drawable?) {
        view?.background = drawable
    }
}
