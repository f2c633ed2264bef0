/*
 * Gives reward box callers one holder for the single-box, list and open calls. Each call is
 * created lazily from the shared BehaviorContext on first use and then reused, so constructing
 * RewardBox builds none of the three until a property is read.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.PostOpen
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBox
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBoxList

internal object RewardBoxDataBehavior {
    class RewardBox(private val behaviorContext: BehaviorContext) {
        val retrieveBox: RetrieveBox by lazy { RetrieveBox(behaviorContext) }
        val retrieveBoxList: RetrieveBoxList by lazy { RetrieveBoxList(behaviorContext) }
        val postOpen : PostOpen by lazy { PostOpen(behaviorContext) }
    }
}
