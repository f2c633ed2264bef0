/*
 * Fetches the offerwall main data for one block service and passes the unwrapped result to a
 * callback supplied by the caller. invoke builds a BehaviorExecutor from the shared
 * BehaviorContext and sends a GET with the app and block service identifiers. It then maps the
 * executor's success or failure callback onto a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwMain
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveMain(private val behaviorContext: BehaviorContext) {

    fun invoke(
        blockServiceId: String,
        response: (BehaviorResult<ResOfwMain.Result>) -> Unit
    ) {
        // A new executor is built and started on every invoke. It uses the bearer token type,
        // while the tabs request uses the basic one.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwalls/blockMain",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = hashMapOf(
                "appID" to behaviorContext.appId,
                "blockServiceID" to blockServiceId,
            ),
            resultType = ResOfwMain::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwMain> {
                override fun onSuccess(success: ResOfwMain) {
                    // Only the inner result of the response envelope reaches the caller, so the
                    // ResOfwMain wrapper never leaves this class.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
