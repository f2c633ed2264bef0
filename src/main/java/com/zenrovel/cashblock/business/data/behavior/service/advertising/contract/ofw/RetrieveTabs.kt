/*
 * Fetches the list of offerwall tabs for the current app and passes it to a callback. invoke
 * configures a BehaviorExecutor from the shared BehaviorContext and issues a GET whose only
 * parameter is the app identifier. It then turns the executor's success or failure into a
 * BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwTabs
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveTabs(private val behaviorContext: BehaviorContext) {

    fun invoke(
        response: (BehaviorResult<List<ResOfwTabs.Result>>) -> Unit
    ) {
        // Uses the basic token type rather than bearer. The request depends only on the app, not
        // on a block service or device.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwall/tabs",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = hashMapOf(
                "appID" to behaviorContext.appId,
            ),
            resultType = ResOfwTabs::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwTabs> {
                override fun onSuccess(success: ResOfwTabs) {
                    // Forwards the list held in the envelope's result field as is.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
