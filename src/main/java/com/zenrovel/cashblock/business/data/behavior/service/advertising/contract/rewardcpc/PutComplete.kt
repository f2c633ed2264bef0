/*
 * Reports that a reward CPC click has been completed, identified by its click ID. invoke sends a
 * bearer-authenticated PUT through BehaviorExecutor. Because the response type is ResVoid, it
 * reports success as Unit or forwards the failure, both wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PutComplete(private val behaviorContext: BehaviorContext) {

    fun invoke(clickId: String, response: (BehaviorResult<Unit>) -> Unit) {
        // The click identifier is the only parameter. Unlike the participate POST, no device ADID
        // or verifier metadata is attached.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/rewardCPC",
            apiVersion = "1.2.0",
            method = BehaviorExecutor.Method.PUT,
            parameters = hashMapOf(
                "clickID" to clickId,
            ),
            resultType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // The ResVoid body is discarded, since reaching this callback is itself the
                    // success signal.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
