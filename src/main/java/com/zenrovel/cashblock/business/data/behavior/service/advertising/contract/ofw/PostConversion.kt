/*
 * Reports a conversion for an offerwall ad with a POST to advertising/offerwall/conversion,
 * version 1.0.0. invoke always sends the advertiseID, clickID, device advertising ID and block
 * service ID. It adds deviceID and deviceNetwork only when they are not null. The response body is
 * read as ResVoid, and its result field becomes the success value of the BehaviorResult passed to
 * the callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostConversion internal constructor(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        clickId: String,
        deviceId: String? = null,
        deviceNetwork: String? = null,
        response: (BehaviorResult<*>) -> Unit,
    ) {
        // Unlike PostClick, this map never carries the verifier's metaData, and it takes a clickID
        // in place of an impressionID.
        val parameters = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "clickID" to clickId,
            "blockServiceID" to blockServiceId,
        )
        // Optional values are skipped when null, so with both of them null the map holds exactly
        // the four required keys. An empty string is still sent.
        if (deviceId != null) {
            parameters["deviceID"] = deviceId
        }
        if (deviceNetwork != null) {
            parameters["deviceNetwork"] = deviceNetwork
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwall/conversion",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = parameters,
            resultType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    response.invoke(
                        BehaviorResult.postSuccess(
                            success = success.result,
                        )
                    )
                }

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
