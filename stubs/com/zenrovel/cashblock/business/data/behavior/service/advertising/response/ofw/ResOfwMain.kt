// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK. The
// offerwall block main: the answer's object, kept as sent (the project reads none of its fields).
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

class ResOfwMain : BehaviorFactory() {
    class Result(val values: JSONObject = JSONObject())

    var result: Result = Result()
        private set

    override fun mapper(responseValue: String) {
        result = Result(JSONObject(responseValue))
    }
}
