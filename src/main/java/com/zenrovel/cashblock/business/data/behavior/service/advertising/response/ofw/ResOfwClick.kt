/*
 * Parses a click response body into an OfwClickData that holds the click ID and landing URL, which
 * callers read through result after mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResOfwClick : BehaviorFactory() {

    var result: OfwClickData = OfwClickData()
        private set

    override fun mapper(responseValue: String) {
        // apply makes the parsed object the receiver, so both toStringValue calls read from it; a
        // malformed body throws instead.
        JSONObject(responseValue).apply {
            result = OfwClickData(
                clickID = toStringValue("clickID"),
                landingUrl = toStringValue("landingUrl")
            )
        }
    }
}
