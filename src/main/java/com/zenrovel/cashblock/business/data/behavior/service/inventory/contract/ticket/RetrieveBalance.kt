/*
 * Fetches the ticket balance with one GET request to the ticket count endpoint and hands the
 * outcome to a callback as a BehaviorResult. The request is built from the shared BehaviorContext
 * and sent with a bearer token. ResBalance parses the reply, and its TicketBalanceData becomes the
 * success value, while an executor failure is passed on unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResBalance
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveBalance(private val behaviorContext: BehaviorContext) {

    /**
     * Returns nothing; the outcome reaches the caller only through the response callback.
     */
    operator fun invoke(response: (BehaviorResult<TicketBalanceData>) -> Unit) {
        // A new executor is built on every call, so one RetrieveBalance instance can be invoked
        // repeatedly.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "inventory/item/ticket/count",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            resultType = ResBalance::class.java,
            response = object : BehaviorExecutor.IResponse<ResBalance> {
                override fun onSuccess(success: ResBalance) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
