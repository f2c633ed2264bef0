/*
 * Fetches the ranking messages from roulette/ranking with a GET and gives them to the caller as a
 * List of RankingMessageData inside a BehaviorResult. On success ResRankingList is unwrapped to
 * its result field, and on failure the executor's Failure is forwarded.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRankingList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData

internal class RetrieveRankingList(private val behaviorContext: BehaviorContext) {

    /**
     * 랭킹 목록 조회하기
     */
    operator fun invoke(response: (BehaviorResult<List<RankingMessageData>>) -> Unit) {
        // No parameters argument is passed here, unlike every other roulette contract, so the
        // executor's default for that argument applies and no appID or roulette ID is supplied.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "roulette/ranking",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            resultType = ResRankingList::class.java,
            response = object : BehaviorExecutor.IResponse<ResRankingList> {
                override fun onSuccess(success: ResRankingList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
