// Stand-in for a cash-block SDK entity (com.zenrovel.cashblock, not served): not the real SDK. The
// fields its response class maps from the answer; the defaults are what it holds before mapping.
package com.zenrovel.cashblock.domain.model.Ticket.entity

import org.joda.time.DateTime

data class TicketHistoryData(
    val type: Int = 0,
    val subType: Int = 0,
    val amount: Int = 0,
    val balance: Int = 0,
    val title: String = "",
    val subject: String = "",
    val description: String = "",
    val createDateTime: DateTime? = null,
)
