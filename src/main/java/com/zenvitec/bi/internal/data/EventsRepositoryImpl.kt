/*
 * Stores analytics events locally and uploads them in batches to a remote source for appId.
 * saveEvent stores an event and signals a shared flow. A single collector, started at
 * construction, counts those signals and flushes once 50 have gathered or ten minutes have passed
 * since the last flush. Coroutines run on a single-thread dispatcher, so the pending list and
 * flush time change only on that thread, and no flush happens while the network blocker reports
 * blocked.
 */
package com.zenvitec.bi.internal.data

import androidx.annotation.VisibleForTesting
import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.lib.BuzzLog
import java.util.concurrent.Executors
import kotlin.math.ceil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class EventsRepositoryImpl(
    private val appId: String,
    private val localEventsDataSource: EventsLocalDataSource,
    private val remoteEventsDataSource: EventsRemoteDataSource,
    private val eventEntityMapper: EventEntityMapper,
    private val eventDTOMapper: EventDtoMapper,
    private val networkBlocker: NetworkBlocker,
) : EventsRepository {

    /**
     * The flow has no replay or buffer, so a signal emitted before the collector subscribes is
     * lost, although the event itself stays in the local store.
     */
    private val eventFlow = MutableSharedFlow<EventType>()
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    private val pendingEvents = mutableListOf<EventType>()
    private var lastFlushTime = System.currentTimeMillis()

    init {
        CoroutineScope(dispatcher).launch {
            // A failure other than a failed send (which flushEvents logs and skips) ends collection
            // for this instance and is only logged.
            try {
                subscribeEventProcessor()
            } catch (e: Exception) {
                BuzzLog.e(TAG, "subscribeEventProcessor error: $e")
            }
        }
    }

    /**
     * Removes stale rows first and then uploads page by page. A send failure is logged and ends
     * the whole flush, leaving unsent rows stored. Cancellation is rethrown so the coroutine can
     * still be cancelled.
     */
    internal suspend fun flushEvents() {
        if (networkBlocker.isBlocked()) {
            return
        }
        deleteStaleEvent(localEventsDataSource.getStaleEventsCount())

        val eventsCount = localEventsDataSource.getEventsCount()
        if (eventsCount <= 0) return // No events to flush

        val limit = localEventsDataSource.eventQueryLimit
        // For example, 120 stored events with a limit of 50 gives ceil(2.4) = 3 pages.
        val totalPage = ceil(eventsCount.toDouble() / limit).toInt()
        for (i in 0 until totalPage) {
            // getEvents takes no page index, and rows leave the store only through deleteEvents
            // below.
            val events = localEventsDataSource.getEvents()

            val eventDTOs = events.mapNotNull {
                eventDTOMapper.transform(it)
            }

            val ids = try {
                remoteEventsDataSource.saveEvents(appId = appId, eventDTOs)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                BuzzLog.e(TAG, "flushEvents error: $e")
                return
            }
            // An empty id list keeps the rows stored, so they remain for a later flush.
            if (ids.isNotEmpty()) {
                localEventsDataSource.deleteEvents(events)
            }
        }
    }

    private suspend fun subscribeEventProcessor() {
        BuzzLog.d(TAG, "subscribeEventProcessor")

        // Sends whatever is already stored before waiting for new signals.
        flushEvents()
        eventFlow.collect(EventCollector())
    }

    inner class EventCollector : FlowCollector<EventType> {
        override suspend fun emit(value: EventType) {
            emitEvent(value)
        }

        suspend fun emitEvent(type: EventType) {
            pendingEvents.add(type)
            // The cooldown is checked only when a signal arrives, so a quiet period does not start
            // a flush on its own.
            if (pendingEvents.size >= MAX_PENDING_EVENTS_COUNT ||
                System.currentTimeMillis() - lastFlushTime >= MAX_FLUSH_COOLDOWN
            ) {
                flushEvents()
                pendingEvents.clear()
                lastFlushTime = System.currentTimeMillis()
            }
        }
    }

    @VisibleForTesting
    suspend fun deleteStaleEvent(staleEventsCount: Int) {
        val eventQueryLimit = localEventsDataSource.eventQueryLimit
        val deleteCount = if (staleEventsCount % eventQueryLimit != 0) {
            (staleEventsCount / eventQueryLimit + 1)
        } else {
            (staleEventsCount / eventQueryLimit)
        }

        for (i in 0 until deleteCount) {
            localEventsDataSource.deleteStaleEvents()
        }
    }

    override fun saveEvent(event: Event) {
        // Returns at once, while mapping, storing and signalling happen on the single-thread
        // dispatcher. A null mapping still emits a signal.
        CoroutineScope(dispatcher).launch {
            val entity = eventEntityMapper.transform(event)
            if (entity != null) {
                localEventsDataSource.saveEvents(listOf(entity))
            }
            eventFlow.emit(EventType.SaveEvent)
        }
    }

    enum class EventType {
        SaveEvent
    }

    companion object {
        private const val TAG = "EventsRepositoryImpl"
        private const val MAX_PENDING_EVENTS_COUNT = 50
        private const val MAX_FLUSH_COOLDOWN = 1000 * 60 * 10L // 10min
    }
}
