/*
 * Opens the item's detail screen through the handler's navigator and activity, then reports
 * completion with true at once, without waiting on that screen.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo

/**
 * [AdEventHandler.moveToDetail]
 */
internal class MoveToDetailAction constructor(
    private val handler: AdEventHandler,
    private val item: AdListVo,
    private val listener: AdEventListener
) {
    fun run() {
        handler.navi.moveToDetail(handler.mActivity, item)
        listener.onComplete(item, true)
    }
}
