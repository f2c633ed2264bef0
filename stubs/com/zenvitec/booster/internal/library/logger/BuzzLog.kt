// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the booster's
// logger, writing to android.util.Log.
package com.zenvitec.booster.internal.library.logger

import android.util.Log

object BuzzLog {
    fun d(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tag, message, throwable)
    }

    fun d(tag: String, throwable: Throwable) {
        Log.d(tag, throwable.toString(), throwable)
    }

    fun w(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
