/*
 * Failure callback for the roulette availability check: it logs the error message and resumes the
 * suspended caller with false, so an error counts as unavailable instead of propagating.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.lib.BuzzLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RouletteFailureHandler(
    private val continuation: Continuation<Boolean>,
) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        BuzzLog.d("BenefitHubFragmentViewModel", "checkRouletteAvailability fail with error = ${error.message}")
        continuation.resume(false)
    }
}
