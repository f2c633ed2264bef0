/*
 * Error callback for the direct-send fallback in EventRepositoryImpl: captures the throwable in
 * SentryLight at error level, then passes it to that repository's error handler.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel

internal class EventErrorReporter(
    private val impl: EventRepositoryImpl,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = reportError(throwable)

    private fun reportError(throwable: Throwable) {
        SentryLight.captureEvent(throwable, SentryEventLevel.ERROR)
        impl.eventProcessorOnErrorHandler.invoke(throwable)
    }
}
