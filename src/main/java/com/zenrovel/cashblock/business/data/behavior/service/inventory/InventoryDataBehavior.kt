/*
 * Groups the ticket inventory calls under one holder that shares a single BehaviorContext and
 * builds each call object lazily on first access.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveBalance
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveHistory

object InventoryDataBehavior {

    class Ticket constructor(private val behaviorContext: BehaviorContext) {
        /**
         * Created once per Ticket holder; later reads return the same instance.
         */
        val retrieveBalance: RetrieveBalance by lazy { RetrieveBalance(behaviorContext) }
        val retrieveHistory: RetrieveHistory by lazy { RetrieveHistory(behaviorContext) }
    }

}
