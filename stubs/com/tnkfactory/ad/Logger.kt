// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Writes the SDK's log lines when TnkSession.enableLogging(true) was called.
package com.tnkfactory.ad

import android.util.Log

object Logger {
    fun d(message: String) {
        if (TnkSession.loggingEnabled) Log.d("TNK_AD", message)
    }

    fun e(message: String) {
        Log.e("TNK_AD", message)
    }
}
