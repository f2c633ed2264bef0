/*
 * Checks the ticket inventory behaviour against a JDK HttpServer on a free loopback port. The
 * server's URL reaches BehaviorExecutor through a system property that is set before each test and
 * cleared after it. Each handler added by serve answers one API path with a fixed status and body.
 * It also records the method, URI, version header and token-type header, so a test can assert both
 * the result and the exact request. await turns the behaviour's callback into a return value.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory

import com.bririria.playgeto.AppHost
import com.sun.net.httpserver.HttpServer
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorVerifier
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The cash-block ticket contracts against a small local server standing for the cash-block API. */
@RunWith(RobolectricTestRunner::class)
class TicketBehaviorTest {
    /**
     * Port 0 lets the system choose a free port, which setUp reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    /**
     * A concurrent queue, because the handlers add to it on the server's threads while the test
     * reads it.
     */
    private val requests = ConcurrentLinkedQueue<String>()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(BehaviorExecutor.API_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/cashblock/")
    }

    @After
    fun tearDown() {
        System.clearProperty(BehaviorExecutor.API_URL_PROPERTY)
        server.stop(0)
    }

    private fun serve(apiName: String, status: Int, body: String) {
        server.createContext("/cashblock/$apiName") { exchange ->
            val headers = exchange.requestHeaders
            requests.add(
                "${exchange.requestMethod} ${exchange.requestURI} " +
                    "${headers.getFirst(BehaviorExecutor.VERSION_HEADER)} ${headers.getFirst(BehaviorExecutor.TOKEN_TYPE_HEADER)}"
            )
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun ticket() = InventoryDataBehavior.Ticket(BehaviorContext(AppHost.context, "playgeto", BehaviorVerifier()))

    /**
     * Gives the call a callback that queues its result, then waits up to 10 seconds; a timeout
     * yields null, which !! turns into a test failure.
     */
    private fun <T> await(call: ((BehaviorResult<T>) -> Unit) -> Unit): BehaviorResult<T> {
        val answer = LinkedBlockingQueue<BehaviorResult<T>>()
        call { answer.add(it) }
        return answer.poll(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun balanceIsTheCountOfTheFreeTicketItem() {
        serve(
            "inventory/item/ticket/count", 200,
            """[{"itemID":"other","count":9},{"itemID":"2cb21818f26346fbb86173ae6b39bd14","count":3}]"""
        )
        val result = await<TicketBalanceData> { ticket().retrieveBalance(it) }
        assertEquals(TicketBalanceData(3), (result as BehaviorResult.Success).success)
        assertEquals(listOf("GET /cashblock/inventory/item/ticket/count 1.0.0 BLOCK_BEARER"), requests.toList())
    }

    @Test
    fun historyRefusedByTheServerReachesOnFailure() {
        serve("inventory/item/ticket/history", 401, "token expired")
        // The date goes out as separate year, month and date values (2026, 3, 7); the time of day,
        // 22:30, is not sent.
        val result = await<List<TicketHistoryData>> { ticket().retrieveHistory(DateTime(2026, 3, 7, 22, 30), 2, 20, it) }
        val failure = (result as BehaviorResult.Failure).failure
        // The 401 status and the raw body text become the failure's code and message.
        assertEquals(401, failure.code)
        assertEquals("token expired", failure.message)
        assertEquals(
            listOf("GET /cashblock/inventory/item/ticket/history?year=2026&month=3&date=7&page=2&count=20 1.0.0 BLOCK_BEARER"),
            requests.toList()
        )
    }
}
