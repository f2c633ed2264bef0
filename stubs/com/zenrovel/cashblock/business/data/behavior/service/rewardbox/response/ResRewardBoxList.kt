// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK. The
// reward boxes: the answer's array of box objects, kept as sent (the project reads none of their
// fields).
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

class ResRewardBoxList : BehaviorFactory() {
    val result: MutableList<JSONObject> = mutableListOf()

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until { result.add(it) }
    }
}
