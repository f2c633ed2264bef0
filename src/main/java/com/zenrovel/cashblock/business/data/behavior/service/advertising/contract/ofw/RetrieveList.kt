/*
 * Loads the offerwall list with a GET to advertising/offerwalls at version 1.2.0, unlike the 1.0.0
 * used by the other calls here. blockServiceID is always sent, and tabID is sent only when a tab
 * is given, so a call without tabId sends blockServiceID alone. The result field of the parsed
 * ResOfwList is forwarded as the success value of a BehaviorResult, and failures are forwarded
 * unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveList internal constructor(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        tabId: String? = null,
        response: (BehaviorResult<*>) -> Unit,
    ) {
        val parameters = hashMapOf(
            "blockServiceID" to blockServiceId,
        )
        // A null tabId leaves the key out, but an empty string would still be sent as tabID.
        if (tabId != null) {
            parameters["tabID"] = tabId
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwalls",
            apiVersion = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            parameters = parameters,
            resultType = ResOfwList::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwList> {
                // The caller receives success.result rather than the whole ResOfwList body.
                override fun onSuccess(success: ResOfwList) {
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
