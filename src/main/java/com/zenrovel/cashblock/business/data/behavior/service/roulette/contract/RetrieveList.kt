/*
 * Loads the list of roulettes for the current app from roulette/games and passes it to the caller
 * as a BehaviorResult holding a List of RouletteData. It takes no roulette ID, and the only
 * parameter it sends is appID from BehaviorContext. On success the parsed ResRouletteList is
 * unwrapped to its result list, and a failure is forwarded as it is.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

internal class RetrieveList(private val behaviorContext: BehaviorContext) {

    /**
     * 룰렛 목록 조회하기
     */
    operator fun invoke(response: (BehaviorResult<List<RouletteData>>) -> Unit) {
        // Unlike the other roulette contracts here, which pass apiVersion 1.0.0, this one passes
        // 1.1.0, so ResRouletteList is parsed from that version's reply.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "roulette/games",
            apiVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            parameters = hashMapOf(
                "appID" to behaviorContext.appId,
            ),
            resultType = ResRouletteList::class.java,
            response = object : BehaviorExecutor.IResponse<ResRouletteList> {
                override fun onSuccess(success: ResRouletteList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
