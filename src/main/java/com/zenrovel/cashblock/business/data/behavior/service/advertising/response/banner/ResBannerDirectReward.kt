/*
 * Turns a banner direct-reward response body into a BannerDirectRewardData, which callers read
 * through bannerReward after mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

internal class ResBannerDirectReward : BehaviorFactory() {

    /**
     * Holds a default-constructed instance until mapper succeeds, and only this class can replace
     * it.
     */
    var bannerReward: BannerDirectRewardData = BannerDirectRewardData()
        private set

    override fun mapper(responseValue: String) {
        // A malformed body makes JSONObject throw JSONException, so bannerReward keeps its
        // previous value.
        val jsonObject = JSONObject(responseValue)
        bannerReward = BannerDirectRewardData(
            rewardable = jsonObject.toBooleanValue("rewardable", false),
            reward = jsonObject.toIntValue("reward", 0)
        )
    }
}
