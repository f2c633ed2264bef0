/*
 * Enters the roulette with the given ID through the roulette/participate endpoint and hands the
 * outcome to the caller's callback. A fresh BehaviorExecutor is built and run on each invoke. The
 * parameter map always carries rouletteID and adds the verifier's metaData only when that value is
 * non-empty. On success only the result field of ResRouletteParticipate reaches the caller, while
 * a failure is passed on as the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostParticipate(private val behaviorContext: BehaviorContext) {

    /**
     * 룰렛 참여하기
     */
    operator fun invoke(rouletteId: String, response: (BehaviorResult<ResRouletteParticipate.RouletteParticipate>) -> Unit) {
        // Example: with an empty metaData the map is just rouletteID mapped to the ID, and with a
        // non-empty metaData it gains a second metaData entry, so the key is left out rather than
        // sent empty.
        val paramsHashMap = hashMapOf("rouletteID" to rouletteId).also {
            if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
                it["metaData"] = behaviorContext.behaviorVerifier.metaData
            }
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "roulette/participate",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = paramsHashMap,
            resultType = ResRouletteParticipate::class.java,
            response = object : BehaviorExecutor.IResponse<ResRouletteParticipate> {
                override fun onSuccess(success: ResRouletteParticipate) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }

}
