/*
 * Handles a successful join-info reply for one ad item by clearing its day limit and then, on the
 * main thread, choosing the handler step that comes next. The checks run in order, so an item
 * whose install is complete always goes to install payment, whatever its action id.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdJoinInfoVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isInstallComplete
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [AdEventHandler.requestActionJoin]
 */
internal class JoinInfoCallback constructor(
    val item: AdListVo,
    val handler: AdEventHandler,
    val listener: AdEventListener,
) : (AdJoinInfoVo) -> Unit {

    override fun invoke(joinInfo: AdJoinInfoVo) {
        // Clears any day limit that JoinErrorCallback set for error code 12 on an earlier attempt.
        item.dayLimited = false
        handler.lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (item.isInstallComplete(handler.mActivity)) {
                handler.processPayForInstall(item, listener)
            } else if (item.actionId == 3) {
                handler.requestJoin(item, joinInfo, listener)
            } else if (item.actionId > 100) {
                handler.processPayForAttend(item, listener)
            } else {
                handler.processAction(item, joinInfo, listener)
            }
        }
    }
}
