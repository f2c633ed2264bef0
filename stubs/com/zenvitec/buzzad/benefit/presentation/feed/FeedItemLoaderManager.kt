// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A loader of feed rows per unit: loads the unit's ads (AdsLoader, from the ad data file) as feed
// rows and keeps the last rows loaded as its cache.
package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

class FeedItemLoaderManager {
    private val loaders = mutableMapOf<String, FeedListItemLoader>()

    @Synchronized
    fun getFeedListItemLoader(feedConfig: FeedConfig): FeedListItemLoader = getFeedListItemLoader(feedConfig.unitId)

    /** The loader of a unit (placement) id. */
    @Synchronized
    fun getFeedListItemLoader(unitId: String): FeedListItemLoader =
        loaders.getOrPut(unitId) { FeedListItemLoader(unitId) }

    class FeedListItemLoader(private val unitId: String) {
        private val cache = mutableMapOf<String, List<FeedListItem>>()

        fun fetch(
            refresh: Boolean,
            revenueTypes: Array<String>?,
            categories: Array<String>?,
            cpsCategories: Array<String>?,
            shouldLoadArticle: Boolean,
            requestTarget: RequestTarget,
            adnetworkCampaignTypes: Array<String>?,
            forceRevenueTypes: Array<String>?,
        ): Single<List<FeedListItem>> {
            val config = AdRequestConfig.Builder().refresh(refresh).revenueTypes(revenueTypes).categories(categories).cpsCategories(cpsCategories).build()
            return AdsLoader(unitId).load(config, requestTarget)
                .map { ads -> ads.map { FeedListItem.getFeedListItemFromAd(unitId, it) } }
                .doOnSuccess { synchronized(cache) { cache[key(revenueTypes)] = it } }
        }

        fun loadCache(
            refresh: Boolean,
            revenueTypes: Array<String>?,
            categories: Array<String>?,
            cpsCategories: Array<String>?,
            shouldLoadArticle: Boolean,
            requestTarget: RequestTarget,
            adnetworkCampaignTypes: Array<String>?,
            forceRevenueTypes: Array<String>?,
        ): List<FeedListItem> = synchronized(cache) { cache[key(revenueTypes)] ?: emptyList() }

        fun reset() = synchronized(cache) { cache.clear() }

        private fun key(revenueTypes: Array<String>?) = revenueTypes?.joinToString(",") ?: ""
    }
}
