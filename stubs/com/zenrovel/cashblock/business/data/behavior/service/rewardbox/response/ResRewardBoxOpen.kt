// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK. What
// opening a reward box gave: the answer's object, kept as sent (the project reads none of its fields).
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

class ResRewardBoxOpen : BehaviorFactory() {
    var result: JSONObject = JSONObject()
        private set

    override fun mapper(responseValue: String) {
        result = JSONObject(responseValue)
    }
}
