/*
 * Loads feed items for highlight ad sections and keeps only the items whose view type is a native
 * ad holder. createHighlightAdSectionList starts one async load per section. Each load first
 * awaits that section's remote config, then reads from cache or the network. fetchFeedListItems
 * and loadCachedFeedList derive the same request data from the remote config and pass identical
 * arguments to the loader that feedItemLoaderManager returns for the section's config. Failures at
 * any stage collapse to empty lists instead of propagating to the caller.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.await

/**
 * The only state is the injected loader manager. Every load builds its own
 * SectionFeedComponentFactory from the section config, so remote config is fetched per call and
 * per section.
 */
class HighlightAdSectionDelegate (
    private val feedItemLoaderManager: FeedItemLoaderManager,
) {

    /**
     * Network path: returns the loader's fetch Single, or an error Single when the remote config
     * yields no request data for the chosen tab and filter.
     */
    private fun fetchFeedListItems(
        sectionFeedConfig: FeedConfig,
        sectionFeedRemoteConfig: FeedRemoteConfig,
    ): Single<List<FeedListItem>> {
        // Reads tab 0 and that tab's first filter name. An empty filter list makes get(0) throw
        // here, before any Single exists; callers catch this only because they invoke the method
        // inside their try blocks.
        val data = sectionFeedRemoteConfig.getRequestData(0, sectionFeedRemoteConfig.getFilterNames(0).get(0)) ?: return Single.error(Exception("FeedRequestData is null"))

        return feedItemLoaderManager.getFeedListItemLoader(sectionFeedConfig)
            .fetch(
                false,
                data.revenueTypes,
                data.categories,
                data.cpsCategories,
                data.shouldLoadArticle,
                data.requestTarget,
                data.adnetworkCampaignTypes,
                data.forceRevenueTypes,
            )
    }

    /**
     * Returns an empty list, with no AdError built, if the remote config cannot be loaded.
     * Otherwise useCache decides whether the cache is tried before the network. Every network
     * failure ends in an empty list, so this method never throws an ordinary Exception.
     */
    internal suspend fun loadSectionFeedList(sectionFeedConfig: FeedConfig, useCache: Boolean): List<FeedListItem> {
        val factory = SectionFeedComponentFactory(sectionFeedConfig)
        val remoteConfig = try {
            factory.sectionFeedRemoteConfigService.getFeedRemoteConfig().await()
        } catch (e: java.lang.Exception) {
            return emptyList()
        }

        return if (useCache) {
            try {
                // loadCachedFeedList turns an empty cache into an EMPTY_RESPONSE error. A cache
                // holding no items therefore lands in the catch below and falls back to the
                // network, just like a cache read that throws.
                loadCachedFeedList(sectionFeedConfig, remoteConfig).await().let {
                    if (it.isNotEmpty()) {
                        it
                    } else {
                        try {
                            fetchFeedListItems(sectionFeedConfig, remoteConfig).await()
                        } catch (e: java.lang.Exception) {
                            AdError(e)
                            emptyList()
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                AdError(e)

                try {
                    fetchFeedListItems(sectionFeedConfig, remoteConfig).await()
                } catch (e: java.lang.Exception) {
                    AdError(e)
                    emptyList()
                }
            }
        } else {
            try {
                fetchFeedListItems(sectionFeedConfig, remoteConfig).await()
            } catch (e: java.lang.Exception) {
                AdError(e)
                emptyList()
            }
        }
    }

    /**
     * loadCache returns its list directly rather than as a Single, so the result is wrapped here
     * to match the network path's type.
     */
    private fun loadCachedFeedList(
        sectionFeedConfig: FeedConfig,
        sectionFeedRemoteConfig: FeedRemoteConfig,
    ): Single<List<FeedListItem>> {
        val data = sectionFeedRemoteConfig.getRequestData(0, sectionFeedRemoteConfig.getFilterNames(0).get(0)) ?: return Single.error(Exception("FeedRequestData is null"))

        return feedItemLoaderManager.getFeedListItemLoader(sectionFeedConfig)
            .loadCache(
                false,
                data.revenueTypes,
                data.categories,
                data.cpsCategories,
                data.shouldLoadArticle,
                data.requestTarget,
                data.adnetworkCampaignTypes,
                data.forceRevenueTypes,
            ).let {
                // Signalling an empty cache as an error is what makes loadSectionFeedList fall
                // back to a network fetch.
                if (it.isEmpty()) {
                    Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
                } else {
                    Single.just(it)
                }
            }
    }

    /**
     * coroutineScope does not return until every async child finishes, so the returned Deferred
     * list is already complete. A null section list gives an empty list, and output order matches
     * input order.
     */
    suspend fun createHighlightAdSectionList(useCache: Boolean, highlightAdSectionList: List<HighlightAdSection>?) = coroutineScope {
        BuzzLog.d("PilotSectionManager", "[Highlight] createHighlightAdSectionList. highlightAdSectionList: $highlightAdSectionList")
        highlightAdSectionList?.map { section ->
            async {
                when (section) {
                    is HighlightAdSection.Carousel -> {
                        val sectionData = loadSectionFeedList(section.feedConfig, useCache)

                        // The logged list.size counts items after this filter. For example, 10
                        // loaded items of which 4 are native ad holders gives a section with 4
                        // items.
                        val nativeAdDataList = sectionData
                            .filter { FeedListItem.isNativeAdHolderViewType(it.viewType) }

                        BuzzLog.d("PilotSectionManager", "[Highlight] getSectionFeedListItemList\n\ttitle: ${section.title}\n\tunitId: ${section.feedConfig.unitId}\n\tlist.size: ${nativeAdDataList.size}")
                        // Builds a new section carrying the original title and config but only the
                        // filtered items.
                        HighlightAdSection.Carousel(
                            section.title,
                            nativeAdDataList,
                            section.feedConfig
                        )
                    }

                    is HighlightAdSection.Grid -> {
                        val sectionData = loadSectionFeedList(section.feedConfig, useCache)

                        val nativeAdDataList = sectionData
                            .filter { FeedListItem.isNativeAdHolderViewType(it.viewType) }

                        BuzzLog.d("PilotSectionManager", "[Highlight] getSectionFeedListItemList\n\ttitle: ${section.title}\n\tunitId: ${section.feedConfig.unitId}\n\tlist.size: ${nativeAdDataList.size}")
                        HighlightAdSection.Grid(
                            section.title,
                            nativeAdDataList,
                            section.feedConfig,
                            section.ctaLabelBackgroundColor
                        )
                    }

                    is HighlightAdSection.MiniCarousel -> {
                        val sectionData = loadSectionFeedList(section.feedConfig, useCache)

                        val nativeAdDataList = sectionData
                            .filter { FeedListItem.isNativeAdHolderViewType(it.viewType) }

                        BuzzLog.d("PilotSectionManager", "[Highlight] getSectionFeedListItemList\n\ttitle: ${section.title}\n\tunitId: ${section.feedConfig.unitId}\n\tlist.size: ${nativeAdDataList.size}")
                        HighlightAdSection.MiniCarousel(
                            section.title,
                            nativeAdDataList,
                            section.feedConfig,
                            section.ctaLabelBackgroundColor
                        )
                    }

                    // Unknown sections are returned as they are, without any load.
                    HighlightAdSection.Unknown -> {
                        BuzzLog.d("PilotSectionManager", "[Highlight] getSectionFeedListItemList -> Unknown")
                        HighlightAdSection.Unknown
                    }
                }
            }
        }.orEmpty()
    }

    /**
     * Network only, ignoring the cache. Remote config and fetch failures both return an empty list
     * silently, without building an AdError.
     */
    suspend fun fetchItemList(sectionFeedConfig: com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig): List<FeedListItem> {
        val factory = SectionFeedComponentFactory(sectionFeedConfig)
        val remoteConfig = try {
            factory.sectionFeedRemoteConfigService.getFeedRemoteConfig().await()
        } catch (e: java.lang.Exception) {
            return emptyList()
        }

        return try {
            fetchFeedListItems(sectionFeedConfig, remoteConfig).await()
        } catch (e: java.lang.Exception) {
            emptyList()
        }
    }

    companion object
}
