// Stand-in for a cash-block SDK response (com.zenrovel.cashblock, not served): not the real SDK. The
// reward-CPC campaign for the device: its cpcID, which taking part (PostParticipate) sends back.
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResRewardCPCCampaign : BehaviorFactory() {
    data class BannerRewardCampaign(val cpcID: String = "")

    var bannerRewardCampaign: BannerRewardCampaign = BannerRewardCampaign()
        private set

    override fun mapper(responseValue: String) {
        bannerRewardCampaign = BannerRewardCampaign(JSONObject(responseValue).toStringValue("cpcID"))
    }
}
