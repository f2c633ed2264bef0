// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Loads a feed unit's remote settings (filters from the ad data file's "feedFilters") and tells the
// ad types a feed shows.
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedFilter
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData
import io.reactivex.Single
import org.json.JSONArray

class FeedRemoteConfigUseCase(private val unitId: String) {
    fun load(): Single<FeedRemoteConfig> = Single.fromCallable {
        val section = ZenvitecAdSource.section("feed")
        val filters = section?.optJSONArray("filters") ?: JSONArray()
        FeedRemoteConfig(
            (0 until filters.length()).map { index ->
                val filter = filters.getJSONObject(index)
                FeedFilter(
                    filter.getString("name"),
                    FeedRequestData(
                        filter.optJSONArray("revenueTypes")?.toStringArray(),
                        filter.optJSONArray("categories")?.toStringArray(),
                        filter.optJSONArray("cpsCategories")?.toStringArray(),
                        filter.optBoolean("shouldLoadArticle", false),
                        RequestTarget.map(filter.optString("requestTarget")),
                        null,
                        null,
                    ),
                )
            }.ifEmpty { listOf(FeedFilter("전체", FeedRequestData(null, null, null, false, RequestTarget.V3_ADS, null, null))) },
            section?.optBoolean("autoLoading", true) ?: true,
        )
    }

    private fun JSONArray.toStringArray(): Array<String> = Array(length()) { getString(it) }
}

class FeedAdTypeUseCase {
    fun getFeedAdTypes(feedConfig: FeedConfig): List<String> = listOf("NATIVE", "CPS")
}
