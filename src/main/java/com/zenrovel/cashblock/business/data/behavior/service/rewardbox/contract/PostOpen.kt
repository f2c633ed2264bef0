/*
 * Opens a reward box for a user by posting to rewardbox/open and reports the parsed
 * ResRewardBoxOpen result through a callback. The app ID from BehaviorContext, the user ID and the
 * box ID form the parameters, and the request uses POST with the BLOCK_BEARER token type.
 * BehaviorExecutor handles sending and parsing before one of its two callbacks fires: success
 * forwards only the result field, and failure forwards the executor's Failure unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxOpen
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostOpen(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        userId: String,
        boxId: String,
        response: (BehaviorResult<*>) -> Unit,
    ) {
        // appID comes from the context rather than the caller, and the same value is also passed
        // to BehaviorExecutor as appId.
        val parameterSet = hashMapOf(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "boxID" to boxId
        )

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "rewardbox/open",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = parameterSet,
            resultType = ResRewardBoxOpen::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardBoxOpen> {
                override fun onSuccess(success: ResRewardBoxOpen) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
