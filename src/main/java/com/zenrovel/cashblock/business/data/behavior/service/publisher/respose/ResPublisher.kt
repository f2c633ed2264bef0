/*
 * Turns the initialize response JSON into a PublisherData that is held in result once mapper has
 * run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.respose

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResPublisher : BehaviorFactory() {
    /**
     * Starts as an empty PublisherData and is set only by mapper, because the setter is private.
     */
    var result: PublisherData = PublisherData()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException when responseValue is not a JSON object, and result then
        // keeps its previous value.
        JSONObject(responseValue).run {
            // Each field passes its own default to toIntValue or toStringValue: code -1, appID and
            // appSecret empty, retryHours 0.
            this@ResPublisher.result = PublisherData(
                code = this.toIntValue(key = "code", defaultValue = -1),
                appID = this.toStringValue(key = "appID", defaultValue = ""),
                appSecret = this.toStringValue(key = "appSecret", defaultValue = ""),
                retryHours = this.toIntValue(key = "retryHours", defaultValue = 0)
            )
        }
    }
}
