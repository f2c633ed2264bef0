// Stand-in for a cash-block SDK contract (com.zenrovel.cashblock, not served): not the real SDK. Its
// holder SupportDataBehavior.Contact builds it with its BehaviorContext; nothing in the project calls it, so it
// makes no request.
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext

internal class RetrieveContactRewardList(private val behaviorContext: BehaviorContext)
