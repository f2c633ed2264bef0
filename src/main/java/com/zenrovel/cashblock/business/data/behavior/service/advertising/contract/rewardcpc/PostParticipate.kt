/*
 * Registers a device's participation in a reward CPC campaign and returns the participation
 * details through a callback. invoke assembles the request parameters and adds the verifier
 * metadata when there is any. It then runs a bearer-authenticated POST through BehaviorExecutor
 * and wraps the outcome in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostParticipate(private val behaviorContext: BehaviorContext) {

    fun invoke(
        deviceAdid: String,
        cpcId: String,
        response: (BehaviorResult<ResRewardCPCParticipate.BannerRewardParticipate>) -> Unit
    ) {
        // The map is built before the executor so the metadata entry can be added conditionally;
        // hashMapOf gives a mutable map that accepts the later put.
        val parameters = hashMapOf(
            "cpcID" to cpcId,
            "deviceADID" to deviceAdid,
        )
        // When metaData is empty, the key is left out of the request entirely rather than sent as
        // an empty value.
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            parameters["metaData"] = behaviorContext.behaviorVerifier.metaData
        }
        // Uses the same api name and version as the campaign GET and the completion PUT, differing
        // only in method and parameters.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/rewardCPC",
            apiVersion = "1.2.0",
            method = BehaviorExecutor.Method.POST,
            parameters = parameters,
            resultType = ResRewardCPCParticipate::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardCPCParticipate> {
                override fun onSuccess(success: ResRewardCPCParticipate) {
                    // Only the bannerRewardParticipate field of the response is handed to the
                    // caller.
                    response.invoke(BehaviorResult.postSuccess(success.bannerRewardParticipate))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
