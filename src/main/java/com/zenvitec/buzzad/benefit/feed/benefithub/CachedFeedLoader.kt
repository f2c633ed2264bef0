/*
 * Maps a FeedRemoteConfig to a Single. It takes the filter name at index in tab 0, looks up that
 * filter's request data, and reads cached items through the view model's loader for its placement.
 * A missing request or an empty cache becomes an error Single instead of a result.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

// Loads the cached feed items for the filter at the given index of the first tab.
internal class CachedFeedLoader(private val index: Int,
                       private val viewModel: BenefitHubFragmentViewModel) : (Any) -> Any {
    override fun invoke(t: Any): Any {
        val feedRemoteConfig = t as FeedRemoteConfig
        // If no request data exists for the filter, an error Single is returned at once and the
        // cache is never read.
        val topFilterRequestData = feedRemoteConfig.getRequestData(
            0,
            feedRemoteConfig.getFilterNames(0)[index] as String)
                ?: return Single.error<Any>(Exception("FeedRequestData is null"))

        val feedListItemList: List<FeedListItem> = viewModel.feedListItemLoaderFactory.getFeedListItemLoader(viewModel.placementId)
            .loadCache(false,
                topFilterRequestData.revenueTypes,
                topFilterRequestData.categories,
                topFilterRequestData.cpsCategories,
                topFilterRequestData.shouldLoadArticle,
                topFilterRequestData.requestTarget,
                topFilterRequestData.adnetworkCampaignTypes,
                topFilterRequestData.forceRevenueTypes);
        // An empty cache is signalled as an EMPTY_RESPONSE AdError, not as an empty list.
        if (feedListItemList.isEmpty()) {
            return Single.error<Any>(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
        }

        return Single.just(feedListItemList)
    }
}
