/*
 * Parses a response body into an OfwAvailableRewardData, which callers read through result after
 * mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

internal class ResOfwAvailableReward : BehaviorFactory() {

    var result: OfwAvailableRewardData = OfwAvailableRewardData()
        private set

    override fun mapper(responseValue: String) {
        // Invalid JSON makes JSONObject throw JSONException before result is reassigned.
        val jsonObject = JSONObject(responseValue)
        result = OfwAvailableRewardData(
            totalAvailableReward = jsonObject.toIntValue("totalAvailableReward"),
        )
    }
}
