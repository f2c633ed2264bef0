/*
 * Fetches one reward box by ID with a GET to rewardbox at version 1.0.0 and passes the outcome to
 * a callback. The parameters pair the context's app ID with the given box ID, and the request uses
 * the BLOCK_BEARER token type. Success forwards only the result field of ResRewardBoxView, while
 * failure forwards the executor's Failure unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveBox(private val behaviorContext: BehaviorContext) {
    /**
     * boxId is sent as given; an empty string is not checked here, unlike RetrieveBoxList, which
     * leaves out an empty list.
     */
    operator fun invoke(boxId: String, response: (BehaviorResult<*>) -> Unit) {
        val parameterSet = hashMapOf(
            "appID" to behaviorContext.appId,
            "boxID" to boxId
        )

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "rewardbox",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = parameterSet,
            resultType = ResRewardBoxView::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardBoxView> {
                override fun onSuccess(success: ResRewardBoxView) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
