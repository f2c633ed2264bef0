/*
 * Fetches the banner direct reward with a GET to advertising/banner/direct/reward.
 * PostDirectReward posts to the same API name and version, so the HTTP method is the only thing
 * that tells the two calls apart. The response is parsed as ResBannerDirectReward, and its
 * bannerReward field reaches the caller wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner.ResBannerDirectReward
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveDirectReward internal constructor(private val behaviorContext: BehaviorContext) {
    operator fun invoke(response: (BehaviorResult<*>) -> Unit) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            networkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiName = "advertising/banner/direct/reward",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            resultType = ResBannerDirectReward::class.java,
            response = object : BehaviorExecutor.IResponse<ResBannerDirectReward> {
                // Only bannerReward is forwarded, so any other data in the parsed body stops here.
                override fun onSuccess(success: ResBannerDirectReward) {
                    response.invoke(
                        BehaviorResult.postSuccess(
                            success = success.bannerReward,
                        )
                    )
                }

                // Failures pass through unchanged as a postFailure result.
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
