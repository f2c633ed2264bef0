/*
 * Sends the publisher initialize request and hands the parsed outcome to a callback. The request
 * is a GET to app/initialize at version 1.0.0, carrying the publisher ID, app key and advertising
 * ID as parameters. BehaviorExecutor runs it with settings taken from the shared BehaviorContext,
 * and ResPublisher parses the body. Both the success and the failure path wrap their value in
 * BehaviorResult before calling back.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.publisher.respose.ResPublisher
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveInitializer(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        publisherID: String,
        publisherAppKey: String,
        publisherAAID: String,
        response: (BehaviorResult<*>) -> Unit,
    ) {
        // Uses UNDEFINE as the token type, where the reward box calls in this document use
        // BLOCK_BEARER.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.UNDEFINE,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "app/initialize",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = hashMapOf(
                "publisherID" to publisherID,
                "publisherAppKey" to publisherAppKey,
                "deviceADID" to publisherAAID,
            ),
            resultType = ResPublisher::class.java,
            response = object : BehaviorExecutor.IResponse<ResPublisher> {
                override fun onSuccess(success: ResPublisher) {
                    // Only the PublisherData inside the parsed response is forwarded, not the
                    // ResPublisher wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
