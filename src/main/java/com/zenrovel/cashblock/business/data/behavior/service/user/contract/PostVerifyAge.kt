/*
 * Posts a birth date to the user/age endpoint under the bearer token type and passes the outcome
 * to a callback. invoke creates a fresh BehaviorExecutor from the BehaviorContext for every call
 * and executes it. The response object maps the typed success or failure into a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostVerifyAge(private val behaviorContext: BehaviorContext) {
    /**
     * birthDate is sent as the single parameter without any format or range check here, so an
     * invalid value is only rejected, if at all, after the request is sent.
     */
    operator fun invoke(birthDate: String, response: ((BehaviorResult<Unit>) -> Unit)) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "user/age",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = mapOf("birthDate" to birthDate),
            resultType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // As in the other user calls, the ResVoid result becomes the Unit success
                    // value given to the callback.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // A failure is forwarded once, wrapped by postFailure, and nothing is retried.
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
