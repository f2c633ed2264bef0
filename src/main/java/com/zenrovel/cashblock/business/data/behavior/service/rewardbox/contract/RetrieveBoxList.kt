/*
 * Fetches reward boxes with a GET to rewardbox/list and passes the parsed ResRewardBoxList result
 * to a callback. The app ID is always sent. Box IDs are added as one comma-joined value only when
 * the caller supplies a non-empty list, so a null or empty list sends appID alone. The request
 * uses the BLOCK_BEARER token type, and both outcomes are wrapped in BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveBoxList(private val behaviorContext: BehaviorContext) {

    /**
     * boxId defaults to null, so callers can pass only the callback.
     */
    operator fun invoke(boxId: List<String>? = null, response: (BehaviorResult<*>) -> Unit) {
        val parameterSet = hashMapOf(
            "appID" to behaviorContext.appId
        )
        // box ids are only sent when there is at least one
        if (boxId.isNullOrEmpty().not()) {
            // For listOf("a1", "b2") the value is "a1,b2"; the ?: "" branch is not reached,
            // because the check above already excludes null.
            parameterSet["boxID"] = boxId?.joinToString(",") ?: ""
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "rewardbox/list",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = parameterSet,
            resultType = ResRewardBoxList::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardBoxList> {
                override fun onSuccess(success: ResRewardBoxList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
