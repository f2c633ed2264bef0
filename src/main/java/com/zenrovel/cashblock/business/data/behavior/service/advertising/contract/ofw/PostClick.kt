/*
 * Records a click on an offerwall ad by POSTing to advertising/offerwall/click, version 1.0.0.
 * invoke first builds a parameter map from four required identifiers. It then adds each optional
 * device field only when it was supplied, and adds the verifier's metaData only when it is
 * non-empty. The map goes to a BehaviorExecutor built from the shared BehaviorContext, and the
 * result field of ResOfwClick is forwarded to the caller inside a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwClick
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostClick internal constructor(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        impressionId: String,
        deviceId: String? = null,
        deviceModel: String? = null,
        deviceNetwork: String? = null,
        deviceOS: String? = null,
        deviceCarrier: String? = null,
        response: (BehaviorResult<*>) -> Unit,
    ) {
        // Key spellings such as deviceADID and advertiseID differ in case from the Kotlin
        // parameter names and must be kept exactly as written, because these keys are what the
        // executor receives.
        val parameters = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "impressionID" to impressionId,
            "blockServiceID" to blockServiceId,
        )
        // Null optional values are left out, but an empty string is not null and is still added.
        // For example, deviceId = "a1" with the other four optional values null gives a map of
        // five keys.
        if (deviceId != null) {
            parameters["deviceID"] = deviceId
        }
        if (deviceModel != null) {
            parameters["deviceModel"] = deviceModel
        }
        if (deviceNetwork != null) {
            parameters["deviceNetwork"] = deviceNetwork
        }
        if (deviceOS != null) {
            parameters["deviceOS"] = deviceOS
        }
        if (deviceCarrier != null) {
            parameters["deviceCarrier"] = deviceCarrier
        }
        // metaData comes from the verifier, not from the caller, and an empty value leaves the key
        // out entirely.
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            parameters["metaData"] = behaviorContext.behaviorVerifier.metaData
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwall/click",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = parameters,
            resultType = ResOfwClick::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwClick> {
                override fun onSuccess(success: ResOfwClick) {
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
