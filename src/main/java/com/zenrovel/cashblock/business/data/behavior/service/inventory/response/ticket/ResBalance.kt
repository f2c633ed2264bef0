/*
 * Parses the ticket count reply, a JSON array of item entries, into TicketBalanceData holding the
 * free ticket count. RetrieveBalance reads the result after mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

class ResBalance : BehaviorFactory() {
    private var _result: TicketBalanceData = TicketBalanceData()
    val result: TicketBalanceData get() = _result

    override fun mapper(responseValue: String) {
        // Stays 0 when no entry carries the matched item ID, so a missing item reads as a balance
        // of 0. If the ID appears twice, the later count wins.
        var freeTicketCount = 0
        JSONArray(responseValue).until { jsonResult ->
            // only the count of this ticket item is kept
            when (jsonResult.toStringValue("itemID")) {
                "2cb21818f26346fbb86173ae6b39bd14" -> {
                    freeTicketCount = jsonResult.toIntValue("count")
                }
            }
        }
        _result = TicketBalanceData(freeTicketCount)
    }
}
