/*
 * Records an impression of an offerwall ad by POSTing advertiseID and blockServiceID to
 * advertising/offerwall/impression, version 1.0.0, using the BLOCK_BEARER token type. Both
 * parameters are required and go into the map directly, with no optional fields and no metaData.
 * The result field of the parsed ResOfwImpression is forwarded as the success value, and an
 * executor Failure is forwarded as a failed BehaviorResult; either way the caller's one callback
 * receives it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwImpression
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostImpression internal constructor(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        advertiseId: String,
        response: (BehaviorResult<*>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwall/impression",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = hashMapOf(
                "advertiseID" to advertiseId,
                "blockServiceID" to blockServiceId,
            ),
            resultType = ResOfwImpression::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwImpression> {
                // Only the result field of ResOfwImpression reaches the caller.
                override fun onSuccess(success: ResOfwImpression) {
                    response.invoke(
                        BehaviorResult.postSuccess(
                            success = success.result,
                        )
                    )
                }

                // Failures keep the executor's own Failure object.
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
