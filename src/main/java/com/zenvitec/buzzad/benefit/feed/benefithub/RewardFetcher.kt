/*
 * Maps a FeedRemoteConfig to the reward Single from the view model's reward repository. It is
 * built from the request data of the filter at index in tab 0, and becomes an error Single when
 * that data is null.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

// Requests the reward for the filter at the given index of the first tab.
internal class RewardFetcher(private val index: Int,
                    private val viewModel: BenefitHubFragmentViewModel) : (Any) -> Any {
    override fun invoke(t: Any): Any {
        val feedRemoteConfig = t as FeedRemoteConfig
        val feedRequestData = feedRemoteConfig.getRequestData(
            0,
            feedRemoteConfig.getFilterNames(0)[index] as String)
                ?: return Single.error<Any>(Exception("FeedRequestData is null"))

        // Only revenue types and the two category lists are forwarded; the request's other fields
        // are not used here.
        return viewModel.rewardRepository.getReward(
                false,
                feedRequestData.revenueTypes,
                feedRequestData.categories,
                feedRequestData.cpsCategories);
    }
}
