// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Loads a unit's native ads from the ad data file (ZenvitecAdSource); ads already rewarded come last.
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.os.Handler
import android.os.Looper
import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.core.ad.AdError
import io.reactivex.Single

class NativeAdLoader(private val unitId: String) {
    interface OnAdLoadedListener {
        fun onAdLoaded(nativeAd: NativeAd)
        fun onLoadError(error: AdError)
    }

    interface OnAdsLoadedListener {
        fun onAdsLoaded(nativeAds: Collection<NativeAd>)
        fun onLoadError(error: AdError)
    }

    fun loadAds(params: NativeAdLoaderParams): Single<List<NativeAd>> = Single.fromCallable {
        val ads = ZenvitecAdSource.ads(unitId, params.revenueTypes)
            .sortedBy { ZenvitecAdSource.isRewarded(it.id) }
            .take(params.count)
            .map { NativeAd(unitId, it) }
        if (ads.isEmpty()) throw AdError(AdError.AdErrorType.EMPTY_RESPONSE)
        ads
    }

    fun loadAd(listener: OnAdLoadedListener, params: NativeAdLoaderParams) {
        loadAds(listener = object : OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) = listener.onAdLoaded(nativeAds.first())
            override fun onLoadError(error: AdError) = listener.onLoadError(error)
        }, params = params)
    }

    fun loadAds(listener: OnAdsLoadedListener, params: NativeAdLoaderParams) {
        val handler = Handler(Looper.getMainLooper())
        loadAds(params).subscribe(
            { ads -> handler.post { listener.onAdsLoaded(ads) } },
            { error -> handler.post { listener.onLoadError(error as? AdError ?: AdError(error)) } },
        )
    }
}

class NativeAdLoaderParams private constructor(
    val count: Int,
    val imageTypesEnabled: Boolean,
    val refresh: Boolean,
    val revenueTypes: List<String>?,
) {
    class Builder {
        private var count = 1
        private var imageTypesEnabled = true
        private var refresh = false
        private var revenueTypes: List<String>? = null

        fun count(count: Int) = apply { this.count = count }
        fun imageTypesEnabled(enabled: Boolean) = apply { this.imageTypesEnabled = enabled }
        fun refresh(refresh: Boolean) = apply { this.refresh = refresh }
        fun revenueTypes(revenueTypes: List<String>?) = apply { this.revenueTypes = revenueTypes }

        /** Revenue types as one comma-separated text, e.g. "cpm" or "cpc,cpy". */
        fun revenueTypes(revenueTypes: String) = apply { this.revenueTypes = revenueTypes.split(",").map { it.trim() } }
        fun build() = NativeAdLoaderParams(count, imageTypesEnabled, refresh, revenueTypes)
    }
}

/** The native ads handed out so far, by campaign (ad id). */
class NativeAdPool {
    private val ads = mutableListOf<NativeAd>()

    fun add(nativeAd: NativeAd) {
        ads.add(nativeAd)
    }

    fun iterateAds(campaignId: Int, action: (NativeAd) -> Unit) {
        ads.filter { it.id == campaignId.toString() }.forEach(action)
    }
}
