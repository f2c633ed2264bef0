/*
 * Posts the given deviceAdid string to the user/deviceADID endpoint under the bearer token type
 * and reports the outcome to a callback. Each invoke builds a new BehaviorExecutor from the
 * BehaviorContext and runs it. Success and failure both reach the callback through BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDeviceAdid(private val behaviorContext: BehaviorContext) {
    /**
     * deviceAdid is put into the parameter map exactly as passed, and no empty or blank check is
     * made before the request is built.
     */
    operator fun invoke(deviceAdid: String, response: ((BehaviorResult<Unit>) -> Unit)) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "user/deviceADID",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = mapOf("deviceADID" to deviceAdid),
            resultType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // The callback is typed BehaviorResult<Unit>, so the result carried by ResVoid
                    // is what gets passed on as the success value.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure object is wrapped as it arrives, and no retry happens
                    // at this level.
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
