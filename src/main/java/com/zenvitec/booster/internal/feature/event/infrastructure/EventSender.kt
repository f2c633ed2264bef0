/*
 * Passes each event unchanged to the injected EventRepository, adapting it to the SendEventService
 * interface without any logic of its own.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService

class EventSender(
    private val eventRepository: EventRepository,
) : SendEventService {
    override fun sendEvent(event: Event) {
        eventRepository.sendEvent(event)
    }
}
