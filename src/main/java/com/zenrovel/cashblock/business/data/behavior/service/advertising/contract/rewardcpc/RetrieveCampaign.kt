/*
 * Retrieves the reward CPC banner campaign for a device and delivers it through a callback. invoke
 * sends a bearer-authenticated GET with the device ADID via BehaviorExecutor. It then converts the
 * outcome into a BehaviorResult holding either the campaign or the failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCCampaign
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveCampaign(private val behaviorContext: BehaviorContext) {

    fun invoke(
        deviceAdid: String,
        response: (BehaviorResult<ResRewardCPCCampaign.BannerRewardCampaign>) -> Unit
    ) {
        // Unlike the offerwall requests, the app ID is not added as a request parameter here. It
        // is still passed to the executor itself through appId.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/rewardCPC",
            apiVersion = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            parameters = hashMapOf(
                "deviceADID" to deviceAdid,
            ),
            resultType = ResRewardCPCCampaign::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardCPCCampaign> {
                override fun onSuccess(success: ResRewardCPCCampaign) {
                    // Only the bannerRewardCampaign field of the response is passed to the caller.
                    response.invoke(BehaviorResult.postSuccess(success.bannerRewardCampaign))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
