/*
 * Declares the contract for the local event store. It saves, counts, fetches and deletes events,
 * handles stale events separately, and caps fetches by eventQueryLimit.
 */
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventEntity

interface EventsLocalDataSource {
    suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity>

    suspend fun getEventsCount(): Int

    suspend fun getStaleEventsCount(): Int

    val eventQueryLimit: Int

    suspend fun getEvents(): Collection<EventEntity>

    suspend fun deleteStaleEvents()

    suspend fun deleteEvents(events: Collection<EventEntity>)
}
