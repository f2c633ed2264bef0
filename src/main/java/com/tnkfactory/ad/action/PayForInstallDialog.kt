/*
 * Asks the user to confirm a run check for an installed app. On confirm it launches the app and
 * then requests the install reward on the IO dispatcher. That reward goes to the first unpaid
 * action-0 campaign item, which is marked paid only when the reply says so.
 */
package com.tnkfactory.ad.action

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.common.TAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [AdEventHandler.processPayForInstall]
 */
internal class PayForInstallDialog constructor(
    val handler: AdEventHandler,
    val item: AdListVo,
    val listener: AdEventListener,
) {

    fun show() {
        val dialog = TAlertDialog(handler.mActivity)
        dialog.setMessage(Resources.getResources().info_check_run)
        // Cancelling does nothing, and the listener is not told.
        dialog.setOnCancel { }
        dialog.setOnConfirm {
            val installerPkg =
                handler.mActivity.packageManager.getInstallerPackageName(item.app_pkg)
            // If Utils.isNull holds for the installer name, only a toast is shown and the listener
            // hears nothing.
            if (Utils.isNull(installerPkg)) {
                Toast.makeText(
                    handler.mActivity,
                    Resources.getResources().error_not_installed_through_market,
                    Toast.LENGTH_LONG
                ).show()

            } else {
                try {
                    val launchIntent = Utils.getLaunchIntent(handler.mActivity, item.app_pkg)
                    // With no launch intent nothing starts and the listener is never called.
                    if (launchIntent != null) {
                        handler.mActivity.startActivity(launchIntent)
                        // request the install reward for the first unpaid campaign item with action id 0
                        handler.lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            // If no such item exists or all are paid, the coroutine ends and the
                            // listener is not called.
                            val actionInfo = item.campaignItems.firstOrNull {
                                it.actionId == 0 && !it.payYn
                            } ?: return@launch
                            TnkCore.offRepository.requestRewardForInstall(
                                item.appId,
                                actionInfo.campaignId
                            ).setOnSuccess { data ->
                                if (data.pay_yn == "Y") {
                                    actionInfo.payYn = true
                                }
                                // Completion is reported even when pay_yn is not "Y", and in that
                                // case the item stays unpaid.
                                listener.onComplete(item, true)
                            }.setOnError(listener::onError)
                                .execute()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception from getting or starting the launch intent becomes error 99.
                    // Failures inside the launched coroutine are not caught here.
                    listener.onError(TnkError(99, Resources.getResources().error_check_run_failed, null))
                }
            }
        }

        dialog.show()
    }

}
