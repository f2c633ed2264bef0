/*
 * Asks for the rewards available on the offerwall with a GET to advertising/offerwalls/available,
 * version 1.0.0. This API name uses the plural offerwalls, like RetrieveList, while the click,
 * close, conversion and impression calls use the singular offerwall. The device advertising ID and
 * the block service ID are both required and are sent as deviceADID and blockServiceID. The result
 * field of the parsed ResOfwAvailableReward becomes the success value of the BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwAvailableReward
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveAvailableReward internal constructor(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        response: (BehaviorResult<*>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwalls/available",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = hashMapOf(
                "deviceADID" to deviceAdid,
                "blockServiceID" to blockServiceId,
            ),
            resultType = ResOfwAvailableReward::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwAvailableReward> {
                // The callback gets success.result, not the whole ResOfwAvailableReward body.
                override fun onSuccess(success: ResOfwAvailableReward) {
                    response.invoke(
                        BehaviorResult.postSuccess(
                            success = success.result,
                        )
                    )
                }

                // Errors reach the caller as a postFailure that carries the unchanged Failure.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(
                        BehaviorResult.postFailure(
                            failure = failure,
                        )
                    )
                }
            }
        ).execute()
    }
}
