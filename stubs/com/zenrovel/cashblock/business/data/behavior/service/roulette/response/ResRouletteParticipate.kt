// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK. A
// roulette participation answers with its participateID, which a ranking message
// (PostRankingMessage) sends back.
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResRouletteParticipate : BehaviorFactory() {
    data class RouletteParticipate(val participateID: String = "")

    var result: RouletteParticipate = RouletteParticipate()
        private set

    override fun mapper(responseValue: String) {
        result = RouletteParticipate(JSONObject(responseValue).toStringValue("participateID"))
    }
}
