/*
 * Groups the mission calls under one holder that shares a BehaviorContext, creating PostAction and
 * RetrieveUser lazily on first use and reusing each instance afterwards.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.PostAction
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.RetrieveUser

object MissionDataBehavior {

    class Mission constructor(private val behaviorContext: BehaviorContext) {
        val postAction: PostAction by lazy { PostAction(behaviorContext) }
        val retrieveUser: RetrieveUser by lazy { RetrieveUser(behaviorContext) }
    }

}
