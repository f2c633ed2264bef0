// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Without the TNK service the user has no TNK points, so withdrawPoints withdraws 0 and hands
// that Int to the callback on the main thread after it returns.
package com.tnkfactory.ad

import android.content.Context
import android.os.Handler
import android.os.Looper

object TnkSession {
    var loggingEnabled: Boolean = false
        private set

    fun enableLogging(enable: Boolean) {
        loggingEnabled = enable
    }

    fun withdrawPoints(context: Context, description: String, callback: ServiceCallback) {
        Handler(Looper.getMainLooper()).post { callback.onReturn(context, 0) }
    }
}
