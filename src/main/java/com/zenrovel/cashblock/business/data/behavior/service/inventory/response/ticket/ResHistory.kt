/*
 * Parses the ticket history reply into a list of TicketHistoryData for RetrieveHistory. mapper
 * reads the history array from the top-level object and appends one entry per element. Missing
 * numeric fields become 0, and amount is stored as its absolute value, so -3 and 3 both become 3.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject
import kotlin.math.abs

class ResHistory : BehaviorFactory() {
    private val _result: MutableList<TicketHistoryData> = mutableListOf()
    val result: List<TicketHistoryData> get() = _result

    override fun mapper(responseValue: String) {
        // Entries are appended and the list is never cleared, so calling mapper twice on one
        // instance keeps both batches.
        JSONObject(responseValue).getJSONArray("history").until { jsonResult ->
            _result.add(
                TicketHistoryData(
                    jsonResult.toIntValue("type", 0),
                    jsonResult.toIntValue("subType", 0),
                    abs(jsonResult.toIntValue("amount", 0)),
                    jsonResult.toIntValue("balance", 0),
                    jsonResult.toStringValue("title"),
                    jsonResult.toStringValue("subject"),
                    jsonResult.toStringValue("description"),
                    jsonResult.toDateTimeValue("createDateTime"),
                )
            )
        }
    }
}
