/*
 * Implements the local event store on top of EventsDao. It runs the event filter before inserts
 * and applies a rolling three-day cutoff to every count, read and stale purge. The cutoff is
 * recomputed from the clock on each call, so an event turns stale as time passes without any
 * write.
 */
package com.zenvitec.bi.internal.data.source.event.local

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource

class EventsLocalDataSourceImpl(
    private val dao: EventsDao,
    private val eventFilter: EventFilter,
) : EventsLocalDataSource {

    override suspend fun saveEvents(events: Collection<EventEntity>): Collection<EventEntity> {
        val filteredEvents = eventFilter.filterOut(events)
        dao.insertEvent(filteredEvents)
        return events
    }

    override suspend fun getEventsCount(): Int {
        // Counts rows newer than now minus 259,200,000 ms. A row created exactly at the cutoff is
        // counted neither here nor as stale.
        return dao.getEventsCount(System.currentTimeMillis() - FILTERING_DAYS_LIMIT)
    }

    override suspend fun getStaleEventsCount(): Int {
        return dao.getStaleEventsCount(System.currentTimeMillis() - FILTERING_DAYS_LIMIT)
    }

    override val eventQueryLimit: Int
        get() = MAX_EVENTS_COUNT

    override suspend fun getEvents(): Collection<EventEntity> {
        return dao.getEvents(
            System.currentTimeMillis() - FILTERING_DAYS_LIMIT, MAX_EVENTS_COUNT
        )
    }

    override suspend fun deleteStaleEvents() {
        dao.deleteStaleEvents(
            System.currentTimeMillis() - FILTERING_DAYS_LIMIT,
            eventQueryLimit,
        )
    }

    override suspend fun deleteEvents(events: Collection<EventEntity>) {
        // Deletes by id only, so the passed entities need ids that match stored rows.
        val eventIds = events.map { it.id }
        dao.deleteEvents(eventIds)
    }

    companion object {
        const val TAG = "EventsLocalDataSource"
        const val MAX_EVENTS_COUNT = 300

        // 3 days in milliseconds
        private const val FILTERING_DAYS_LIMIT = 259_200_000L
    }
}
