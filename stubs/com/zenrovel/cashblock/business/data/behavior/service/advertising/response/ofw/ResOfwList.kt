// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK. The
// offerwall list: the answer's array of ad objects, kept as sent (the project reads none of their
// fields).
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

class ResOfwList : BehaviorFactory() {
    val result: MutableList<JSONObject> = mutableListOf()

    override fun mapper(responseValue: String) {
        JSONArray(responseValue).until { result.add(it) }
    }
}
