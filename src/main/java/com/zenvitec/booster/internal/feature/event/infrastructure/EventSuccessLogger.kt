/*
 * Default success handler for the event repository, which logs each event that the processing
 * stream emits, at debug level under the repository's tag.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object EventSuccessLogger : (Event) -> Unit {
    override fun invoke(event: Event) = logSuccess(event)

    private fun logSuccess(event: Event) {
        BuzzLog.d(EventRepositoryImpl.TAG, "Event processing Success $event")
    }
}
