package com.zenvitec.buzzad.benefit.presentation

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.zenvitec.lib.BuzzLog

/**
 * A guard class for preventing multiple clicks.
 *
 * The [MultipleClickGuard] class is used to ensure that a function is only executed once within a
 * specified interval of time, thus preventing multiple clicks on the same element or multiple triggers
 * of the same function, for examples, button clicks.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class MultipleClickGuard {
    /**
     * The time interval (in milliseconds) in which multiple clicks are prevented.
     * The default value is 500 milliseconds.
     */
    @VisibleForTesting
    var interval = DEFAULT_INTERVAL

    /**
     * The time of the last click (in milliseconds).
     */
    private var lastClickTimeMillis = 0L

    /**
     * Function that decides whether the [interval] has passed.
     */
    private fun isIntervalPassed(clickTimeMillis: Long) = clickTimeMillis - lastClickTimeMillis >= interval

    /**
     * Function that decides whether the click is before the last click.
     */
    private fun isBeforeLastClick(clickTimeMillis: Long) = lastClickTimeMillis > clickTimeMillis

    /**
     * Tries to execute a function.
     *
     * This function executes the given [onClick] function if the interval [isIntervalPassed] between
     * the last click and the current time is greater than or equal to the defined interval. Otherwise, it
     * does not execute the function. It also supports the case where the current click time is earlier
     * than the last click time, in which case the function is executed immediately.
     *
     * @param clickTimeMillis The time (in milliseconds) of the current click. Default value is the
     * current system time.
     * @param onClick The zero-argument function to be executed if the click interval is exceeded.
     */
    fun tryClick(
        clickTimeMillis: Long = System.currentTimeMillis(),
        onClick: () -> Unit,
    ) {
        // A click timed before the last recorded one, such as after the clock moves back, runs at
        // once and becomes the new reference. Otherwise the guard could block until the old time
        // is reached.
        if (isBeforeLastClick(clickTimeMillis)) {
            lastClickTimeMillis = clickTimeMillis
            onClick()
        } else {
            // Example with a 500 ms interval and the last click at 1000: a click at 1499 is
            // dropped and one at 1500 runs. lastClickTimeMillis starts at 0, so a first click at
            // any current time runs.
            if (isIntervalPassed(clickTimeMillis)) {
                lastClickTimeMillis = clickTimeMillis
                onClick()
            } else {
                // Dropped clicks leave lastClickTimeMillis unchanged, so rapid repeats cannot
                // extend the window.
                BuzzLog.d(TAG, "MultipleClickGuard: tryClick: interval not passed")
            }
        }
    }

    companion object {
        /**
         * Default interval (in milliseconds) for multiple clicks.
         */
        const val DEFAULT_INTERVAL = 500L
        const val TAG = "MultipleClickGuard"
    }
}
