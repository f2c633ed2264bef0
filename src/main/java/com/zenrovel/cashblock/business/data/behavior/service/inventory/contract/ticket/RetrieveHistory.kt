/*
 * Requests one page of ticket history for a given day and passes the parsed entries to a callback.
 * The DateTime is split into year, month and date query parameters, which are sent with the page
 * and count. BehaviorExecutor sends the GET request with a bearer token, and ResHistory turns the
 * body into a list of TicketHistoryData that becomes the success value. Failures are forwarded as
 * they arrive.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResHistory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import org.joda.time.DateTime

class RetrieveHistory(private val behaviorContext: BehaviorContext) {

    /**
     * Only the calendar fields of dateTime are sent, so its time of day is dropped; Joda-Time's
     * monthOfYear and dayOfMonth both start at 1.
     */
    operator fun invoke(
        dateTime: DateTime,
        pageNo: Int,
        pageCount: Int,
        response: (BehaviorResult<List<TicketHistoryData>>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "inventory/item/ticket/history",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = mapOf(
                "year" to dateTime.year,
                "month" to dateTime.monthOfYear,
                "date" to dateTime.dayOfMonth,
                "page" to pageNo,
                "count" to pageCount,
            ),
            resultType = ResHistory::class.java,
            response = object : BehaviorExecutor.IResponse<ResHistory> {
                override fun onSuccess(success: ResHistory) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
