/*
 * Posts a ranking message for one roulette participation to roulette/ranking, sending only
 * participateID and message as parameters. The reply is parsed as ResVoid and its content is never
 * read. The caller therefore learns only success, reported as Unit, or the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostRankingMessage(private val behaviorContext: BehaviorContext) {

    /**
     * 랭킹 메시지 등록하기
     */
    operator fun invoke(participateId: String, message: String, response: (BehaviorResult<Unit>) -> Unit) {
        // The same roulette/ranking name is used by RetrieveRankingList, and only this POST method
        // versus GET there tells the two calls apart.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "roulette/ranking",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            parameters = hashMapOf("participateID" to participateId, "message" to message),
            resultType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
