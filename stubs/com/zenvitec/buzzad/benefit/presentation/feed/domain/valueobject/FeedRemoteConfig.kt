// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A feed unit's remote settings: its filter tabs (name and what each requests) and auto loading.
package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget

class FeedRequestData(
    val revenueTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
    val shouldLoadArticle: Boolean,
    val requestTarget: RequestTarget,
    val adnetworkCampaignTypes: Array<String>?,
    val forceRevenueTypes: Array<String>?,
)

class FeedFilter(val name: String, val requestData: FeedRequestData)

class FeedRemoteConfig(
    private val filters: List<FeedFilter>,
    val isAutoLoadingEnabled: Boolean,
) {
    /** The filter names of a tab (this SDK has one tab, index 0). */
    fun getFilterNames(tabIndex: Int): List<String> = filters.map { it.name }

    fun getRequestData(tabIndex: Int, filterName: String): FeedRequestData? = filters.firstOrNull { it.name == filterName }?.requestData
}
