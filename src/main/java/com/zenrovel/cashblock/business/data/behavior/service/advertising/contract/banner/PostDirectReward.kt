/*
 * Reports a banner direct reward by sending a POST to the advertising/banner/direct/reward API,
 * version 1.0.0, with a BLOCK_BEARER token and no parameters. invoke builds a BehaviorExecutor
 * from the shared BehaviorContext and runs it with execute(). The executor's outcome is turned
 * into a BehaviorResult and handed to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDirectReward internal constructor(private val behaviorContext: BehaviorContext) {
    operator fun invoke(response: (BehaviorResult<*>) -> Unit) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiName = "advertising/banner/direct/reward",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            resultType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                // The ResVoid body carries nothing the caller reads, so success is reported as
                // Unit.
                override fun onSuccess(success: ResVoid) {
                    response.invoke(
                        BehaviorResult.postSuccess(
                            success = Unit,
                        )
                    )
                }

                // The executor's Failure is passed on unchanged, so the caller sees the same error
                // details.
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
