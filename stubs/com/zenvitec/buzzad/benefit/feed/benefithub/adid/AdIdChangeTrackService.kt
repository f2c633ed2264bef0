// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Tells whether the device's ad id changed since the one stored (in the SDK's store) while the feed
// has ads to give for the filter's request; stores the ad id the user keeps.
package com.zenvitec.buzzad.benefit.feed.benefithub.adid

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.io.DataStore
import io.reactivex.Single

class AdIdChangeTrackService(private val unitId: String, private val dataStore: DataStore) {
    fun trackAdIdChange(
        refresh: Boolean,
        revenueTypes: Array<String>?,
        categories: Array<String>?,
        cpsCategories: Array<String>?,
        adId: String?,
    ): Single<Boolean> {
        val storedAdId = dataStore.getString(KEY_AD_ID)
        if (storedAdId.isNullOrEmpty() || adId.isNullOrEmpty() || storedAdId == adId) {
            return Single.just(false)
        }
        val config = AdRequestConfig.Builder().refresh(refresh).revenueTypes(revenueTypes).categories(categories).cpsCategories(cpsCategories).build()
        return AdsLoader(unitId).load(config, RequestTarget.V3_ADS).map { it.isNotEmpty() }
    }

    fun storeAdId(adId: String?) = dataStore.putString(KEY_AD_ID, adId)

    companion object {
        private const val KEY_AD_ID = "benefit_hub_ad_id"
    }
}
