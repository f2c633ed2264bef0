// Stand-in for a cash-block SDK contract (com.zenrovel.cashblock, not served): not the real SDK. Its
// holder MissionDataBehavior.Mission builds it with its BehaviorContext; nothing in the project calls it, so it
// makes no request.
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext

class RetrieveUser(private val behaviorContext: BehaviorContext)
