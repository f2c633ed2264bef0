// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): a BuzzInsight
// event and where it goes.
package com.zenvitec.booster.internal.feature.event.domain

data class Event(
    val id: String,
    val name: String,
    val values: Map<String, String>,
    val createdAt: Long,
)

interface EventRepository {
    fun sendEvent(event: Event)
}

interface SendEventService {
    fun sendEvent(event: Event)
}
