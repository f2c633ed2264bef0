/*
 * Turns a feed remote config into a fetch of feed items for one section. It takes the section's
 * filter name from config group 0, looks up that filter's request data, and passes each of its
 * fields, together with forceRefresh, to the feed item loader for the view model's placement.
 * Missing request data becomes a failed Single rather than a thrown exception.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single

internal class FeedItemFetcher(
    private val section: Int,
    private val model: BenefitHubFragmentViewModel,
    private val forceRefresh: Boolean,
) : (FeedRemoteConfig) -> Single<List<FeedListItem>> {
    override fun invoke(feedRemoteConfig: FeedRemoteConfig): Single<List<FeedListItem>> {
        // The literal 0 is also passed to getRequestData below, so the filter name and its request
        // data come from the same group.
        val filterNames = feedRemoteConfig.getFilterNames(0)
        val filterName = filterNames[section]
        val requestData =
            feedRemoteConfig.getRequestData(0, filterName)
                ?: return Single.error(Exception("FeedRequestData is null"))
        // The loader is looked up per call by placement id rather than held by this class.
        return model.feedListItemLoaderFactory
            .getFeedListItemLoader(model.placementId)
            .fetch(
                forceRefresh,
                requestData.revenueTypes,
                requestData.categories,
                requestData.cpsCategories,
                requestData.shouldLoadArticle,
                requestData.requestTarget,
                requestData.adnetworkCampaignTypes,
                requestData.forceRevenueTypes,
            )
    }
}
