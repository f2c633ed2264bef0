/*
 * Default error handler for the event repository, which logs each throwable from event processing
 * at error level under the repository's tag.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object EventFailureLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logFailure(throwable)

    private fun logFailure(throwable: Throwable) {
        BuzzLog.e(EventRepositoryImpl.TAG, "Event processing Fail: $throwable")
    }
}
