// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK.
// Taking part in a reward-CPC campaign answers with the clickID that completing it (PutComplete)
// sends back.
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResRewardCPCParticipate : BehaviorFactory() {
    data class BannerRewardParticipate(val clickID: String = "")

    var bannerRewardParticipate: BannerRewardParticipate = BannerRewardParticipate()
        private set

    override fun mapper(responseValue: String) {
        bannerRewardParticipate = BannerRewardParticipate(JSONObject(responseValue).toStringValue("clickID"))
    }
}
