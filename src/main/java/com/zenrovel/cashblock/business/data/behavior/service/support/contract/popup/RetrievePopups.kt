/*
 * Requests the popup list from the support/popups endpoint and reports the outcome to a
 * caller-supplied callback. Each call to invoke builds a new BehaviorExecutor from the shared
 * BehaviorContext's context, app ID and verifier, then runs execute. The anonymous response object
 * turns the executor's typed success or failure into a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.popup.ResPopups
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrievePopups(private val behaviorContext: BehaviorContext) {
    /**
     * The appID goes in parameters even though the method is GET.
     */
    operator fun invoke(response: ((BehaviorResult<*>) -> Unit)) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "support/popups",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = mapOf("appID" to behaviorContext.appId),
            resultType = ResPopups::class.java,
            response = object : BehaviorExecutor.IResponse<ResPopups> {
                override fun onSuccess(success: ResPopups) {
                    // Only the result field of ResPopups is forwarded, and the callback's
                    // BehaviorResult is typed with a star rather than a concrete element type.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
