/*
 * Sends a PUT to user/me with an optional gender and birth date, using the bearer token type, and
 * reports the outcome to a callback. invoke builds the parameter map from only the non-null
 * arguments, creates a BehaviorExecutor from the BehaviorContext and runs it. The typed success or
 * failure is wrapped into a BehaviorResult for the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PutMe(private val behaviorContext: BehaviorContext) {
    /**
     * Both fields default to null. If neither is given, the map stays empty and the PUT is still
     * executed with no parameters.
     */
    operator fun invoke(
        gender: Int? = null,
        birthDate: String? = null,
        response: ((BehaviorResult<Unit>) -> Unit)
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "user/me",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            // only the given fields are sent
            parameters = hashMapOf<String, Any>().apply {
                // For example, gender 1 with a null birthDate gives the map {gender=1}. Because
                // null means leave out, this call cannot send an explicit null to clear a field.
                gender?.let { this["gender"] = gender }
                birthDate?.let { this["birthDate"] = birthDate }
            },
            resultType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // The ResVoid result is handed on as the Unit success value, the same way as
                    // in the other user calls.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
