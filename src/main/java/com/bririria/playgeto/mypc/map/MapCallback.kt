/*
 * Receives map lifecycle events: destruction is ignored, and each map error is logged as text
 * through AppLogger.
 */
package com.bririria.playgeto.mypc.map

import app.support.AppLogger
import com.kakao.vectormap.MapLifeCycleCallback

internal class MapCallback : MapLifeCycleCallback() {
    override fun onMapDestroy() {
    }

    override fun onMapError(error: Exception?) {
        AppLogger.log(error.toString())
    }
}
