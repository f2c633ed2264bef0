// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Loads a unit's ads from the ad data file (ZenvitecAdSource).
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Single

class AdsLoader(private val unitId: String) {
    fun load(config: AdRequestConfig, requestTarget: RequestTarget): Single<List<Ad>> = Single.fromCallable {
        val ads = ZenvitecAdSource.ads(unitId, config.revenueTypes?.toList())
        config.count?.let { ads.take(it) } ?: ads
    }

    fun loadTotalReward(config: AdRequestConfig): Single<Int> =
        load(config, RequestTarget.V3_ADS).map { ads -> ads.filter { !ZenvitecAdSource.isRewarded(it.id) }.sumOf { it.reward } }
}

class AdRequestConfig private constructor(
    val count: Int?,
    val supportedTypes: Collection<String>?,
    val refresh: Boolean,
    val revenueTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
) {
    class Builder {
        private var count: Int? = null
        private var supportedTypes: Collection<String>? = null
        private var refresh = false
        private var revenueTypes: Array<String>? = null
        private var categories: Array<String>? = null
        private var cpsCategories: Array<String>? = null

        fun count(count: Int?) = apply { this.count = count }
        fun supportedTypes(supportedTypes: Collection<String>?) = apply { this.supportedTypes = supportedTypes }
        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }
        fun revenueTypes(revenueTypes: Array<String>?) = apply { this.revenueTypes = revenueTypes }
        fun categories(categories: Array<String>?) = apply { this.categories = categories }
        fun cpsCategories(cpsCategories: Array<String>?) = apply { this.cpsCategories = cpsCategories }
        fun build() = AdRequestConfig(count, supportedTypes, refresh, revenueTypes, categories, cpsCategories)
    }
}

enum class RequestTarget {
    V3_ADS,
    V1_SHOPPING;

    companion object {
        @JvmStatic
        fun map(url: String?): RequestTarget = if (url?.contains("shopping") == true) V1_SHOPPING else V3_ADS
    }
}
