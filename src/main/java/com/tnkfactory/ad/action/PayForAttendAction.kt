/*
 * Suspending wrapper that passes one item and its listener to the handler's attendance payment
 * send, so it must run inside a coroutine.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo

/**
 * [AdEventHandler.processPayForAttend]
 */
internal class PayForAttendAction constructor(
    val handler: AdEventHandler,
    val item: AdListVo,
    val listener: AdEventListener
) {
    suspend fun run() {
        handler.sendPayForAttend(item, listener)
    }

}
