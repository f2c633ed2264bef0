/*
 * Groups the publisher network calls behind one holder, creating the initialize call from the
 * shared BehaviorContext on first access and reusing it afterward.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.publisher.contract.RetrieveInitializer

internal object PublisherDataBehavior {
    class Publisher(private val behaviorContext: BehaviorContext) {
        val retrieveInitializer: RetrieveInitializer by lazy { RetrieveInitializer(behaviorContext) }
    }
}
