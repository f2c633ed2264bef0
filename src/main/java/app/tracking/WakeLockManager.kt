/*
 * Holds one full wake lock with no timeout, which turns the screen on when acquired and keeps it
 * on briefly after release. Every acquire must be matched by release, which releases the stored
 * lock and clears it.
 */
package app.tracking

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager

object WakeLockManager {
    @SuppressLint("WakelockTimeout")
    fun acquire(context: Context) {
        wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE or PowerManager.FULL_WAKE_LOCK,
            TAG
        )
        wakeLock?.acquire()
    }

    fun release() {
        wakeLock?.let {
            it.release()
            wakeLock = null
        }
    }

    private val TAG = WakeLockManager::class.java.simpleName
    private var wakeLock: PowerManager.WakeLock? = null
}
