/*
 * Writes debug or error messages to logcat under the one tag RenvaViaSDK.
 */
package kr.co.renvavia.sdk.common.utils

import android.util.Log

object Logger {
    private const val TAG = "RenvaViaSDK"

    enum class LogState { D, E }

    fun log(state: LogState, message: String) {
        when (state) {
            LogState.D -> Log.d(TAG, message)
            LogState.E -> Log.e(TAG, message)
        }
    }
}
