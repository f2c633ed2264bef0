package com.bririria.playgeto.zenvitec

import com.bririria.playgeto.AppHost
import com.bririria.playgeto.stub.server.ApiServer
import com.zenvitec.bi.HeadersBuilder
import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.bi.internal.data.EventsRepositoryImpl
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.bi.internal.data.source.event.local.EventsLocalDataSourceImpl
import com.zenvitec.bi.internal.data.source.event.remote.EventsRemoteDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The BI module: events kept in its Room database until a batch is uploaded to the BI server. */
@RunWith(RobolectricTestRunner::class)
class BiEventsTest {
    private val server = ApiServer.startForApp()
    private val filter = EventFilter()
    /**
     * The local and remote sources share this one filter, which is how the server's event-type
     * filter comes to drop events at save time.
     */
    private val local = EventsLocalDataSourceImpl(BIDatabase.createInstance(AppHost.context, "test").eventDao(), filter)
    private val headers = object : HeadersBuilder {
        override fun getHeaders() = mapOf("User-Agent" to "bi-test")
    }
    private val params = object : ParamsBuilder {
        override fun build(): Map<String, Any?> = mapOf("device_id" to "5f1a2b3c4d5e6f70")
        override fun getVersion() = "1.0.0"
    }
    private var blocked = false
    private val blocker = object : NetworkBlocker {
        override fun isBlocked() = blocked
    }

    /** The repository as the SDK makes it at its start; its first flush sends what is stored. */
    private fun newRepository() = EventsRepositoryImpl(
        "app-1", local, EventsRemoteDataSourceImpl(headers, params, filter), EventEntityMapper(), EventDtoMapper(), blocker,
    )

    /**
     * The stored count can lag behind the save calls, so this polls up to 100 times, sleeping 50
     * ms only after a count that differs from the expected one.
     */
    private fun awaitStored(count: Int) =
        assertTrue((1..100).any { runBlocking { local.getEventsCount() } == count || run { Thread.sleep(50); false } })

    @Test
    fun savedEventsAreUploadedAtTheNextStartThenDeleted() = runBlocking {
        blocked = true
        val repository = newRepository()
        // Batches already on the server are skipped, so that single() checks that exactly one
        // upload came from this test.
        val before = server.zenvitec.biBatches().size
        repository.saveEvent(Event(7L, "feed", "ad_click", mapOf("ad_id" to 42)))
        repository.saveEvent(Event(7L, "feed", "impression"))
        awaitStored(2)

        blocked = false
        // Only building a repository with the blocker open sends the two stored events; the first
        // repository is not flushed again.
        newRepository()
        awaitStored(0)
        val batch = server.zenvitec.biBatches().drop(before).single()
        assertEquals("app-1", batch["app_id"].asString)
        assertEquals("5f1a2b3c4d5e6f70", batch["device_id"].asString)
        // Names are sorted, so the order of the events within the batch is not checked.
        assertEquals(listOf("ad_click", "impression"), batch.getAsJsonArray("events").map { it.asJsonObject["name"].asString }.sorted())
    }

    @Test
    fun blockedUploadKeepsEventsAndServerFilterDropsNewOnes() = runBlocking {
        blocked = true
        val repository = newRepository()
        repository.saveEvent(Event(7L, "feed", "ad_click"))
        awaitStored(1)
        repository.flushEvents()
        assertEquals(1, local.getEventsCount())

        blocked = false
        repository.flushEvents()
        assertEquals(0, local.getEventsCount())
        // The server's answer names "debug" in its event-type filter: such events are no longer stored.
        local.saveEvents(listOfNotNull(EventEntityMapper().transform(Event(7L, "debug", "trace"))))
        assertEquals(0, local.getEventsCount())
    }
}
