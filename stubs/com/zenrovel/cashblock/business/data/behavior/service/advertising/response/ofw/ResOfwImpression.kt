// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK. An
// offerwall impression answers with its impressionID, which a later click (PostClick) sends back.
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResOfwImpression : BehaviorFactory() {
    var result: String = ""
        private set

    override fun mapper(responseValue: String) {
        result = JSONObject(responseValue).toStringValue("impressionID")
    }
}
