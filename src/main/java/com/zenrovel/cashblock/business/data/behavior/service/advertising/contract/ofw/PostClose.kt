/*
 * Tells the server that an offerwall ad was closed by POSTing its advertiseID to
 * advertising/offerwall/close, version 1.0.0, with a BLOCK_BEARER token. The response is parsed as
 * ResVoid. Its result field is forwarded to the caller as a successful BehaviorResult, and an
 * executor Failure is forwarded as a failed one.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostClose internal constructor(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        advertiseId: String,
        response: (BehaviorResult<*>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwall/close",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = hashMapOf(
                "advertiseID" to advertiseId,
            ),
            resultType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                // PostDirectReward reports Unit for the same ResVoid type, but this call forwards
                // success.result, so callers receive whatever that field holds.
                override fun onSuccess(success: ResVoid) {
                    response.invoke(
                        BehaviorResult.postSuccess(
                            success = success.result,
                        )
                    )
                }

                // The failure object is passed on untouched.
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
