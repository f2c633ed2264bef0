/*
 * Forwards the item, its join info and the listener unchanged to the handler's requestJoin, which
 * JoinInfoCallback also calls directly for action id 3.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdJoinInfoVo
import com.tnkfactory.ad.off.data.AdListVo

/**
 * [AdEventHandler.processAction]
 */
internal class ProcessActionCoroutine constructor(
    val handler: AdEventHandler,
    val item: AdListVo,
    val joinInfo: AdJoinInfoVo,
    val listener: AdEventListener,
) {

    fun run() {
        handler.requestJoin(item, joinInfo, listener)
    }
}
