/*
 * Loads the feed's total reward once and keeps it in memory, so later calls can answer without a
 * network request. The parameterized getReward builds an ad request and calls AdsLoader only while
 * the stored total is not positive, and it stores the result when the load succeeds. cacheReward
 * and reset write the same field, so calling reset makes the next call load again.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.usecase

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import io.reactivex.Single

class RemoteRetrieveTotalRewardUseCase(val feedConfig: FeedConfig) {
    var totalReward: Int = 0

    fun getReward(refresh: Boolean, revenueTypes: Array<String>?, categories: Array<String>?,
                  cpsCategories: Array<String>?): Single<Int> {
        // A loaded total of 0 never counts as cached, so every call keeps going to the network
        // until a positive total is stored.
        return if (totalReward > 0) {
            Single.just(totalReward)
        } else {
            val requestConfig = AdRequestConfig.Builder()
                .count(TARGET_FILL)
                .supportedTypes(FeedAdTypeUseCase().getFeedAdTypes(feedConfig))
                .refresh(refresh)
                .revenueTypes(revenueTypes)
                .categories(categories)
                .cpsCategories(cpsCategories)
                .build()
            // The total is stored only when the returned Single succeeds; an error leaves the old
            // value in place.
            AdsLoader(feedConfig.unitId).loadTotalReward(requestConfig)
                .doOnSuccess { totalReward = it }
        }
    }

    fun getReward(): Int {
        return totalReward
    }

    fun cacheReward(totalReward: Int) {
        this.totalReward = totalReward
    }

    fun reset() {
        this.totalReward = 0
    }

    companion object {
        const val TARGET_FILL = 200
    }

}
