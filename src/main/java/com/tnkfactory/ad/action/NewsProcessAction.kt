/*
 * Signals a data change by posting true to the shared offer repository's dataChanged, then reports
 * the item complete to the listener.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore

/**
 * [AdEventHandler.newsProcess]
 */
internal class NewsProcessAction constructor(
    private val listener: AdEventListener,
    private val item: AdListVo
) {
    fun run() {
        TnkCore.offRepository.dataChanged.postValue(true)
        listener.onComplete(item, true)
    }

}
