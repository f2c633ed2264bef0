/*
 * Fetches one roulette's details by ID from roulette/game with a GET and reports them to the
 * caller's callback as a BehaviorResult. The app ID from BehaviorContext is used twice: once as
 * the executor's appId argument and once as the appID parameter next to rouletteID. Unlike
 * PostParticipate, no verifier metaData is added to the parameters, though the verifier itself is
 * still handed to the executor.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData

internal class Retrieve(private val behaviorContext: BehaviorContext) {

    /**
     * 룰렛 정보 조회하기
     */
    operator fun invoke(rouletteId: String, response: (BehaviorResult<RouletteData>) -> Unit) {
        // Each invoke builds and runs its own executor, so no executor state carries over from one
        // call to the next.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "roulette/game",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            parameters = hashMapOf(
                "appID" to behaviorContext.appId,
                "rouletteID" to rouletteId,
            ),
            resultType = ResRouletteView::class.java,
            response = object : BehaviorExecutor.IResponse<ResRouletteView> {
                // The caller receives success.result, a single RouletteData, not the
                // ResRouletteView wrapper. Failures pass through unchanged.
                override fun onSuccess(success: ResRouletteView) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
