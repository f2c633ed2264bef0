/*
 * Loads native ads for one unit id through a single loader. Each request asks for the given count
 * with image types disabled and passes the first-request flag as the refresh flag. The request is
 * limited to five seconds, runs on the io scheduler and delivers its result on the Android main
 * thread.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.repository

import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers

class NativeAdRepositoryImpl(unitId: String) : NativeAdRepository {
    companion object {
        private const val DEFAULT_TIME_OUT_IN_MILLIS = 5000L
    }

    private val adLoader = NativeAdLoader(unitId)

    private fun loadAdsWithTimeout(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>> {
        val params = NativeAdLoaderParams.Builder()
            .count(adCount)
            .imageTypesEnabled(false)
            .refresh(isFirstRequest)
            .build()

        // If the loader has not emitted within 5000 ms, the returned Single fails with a
        // TimeoutException instead, so callers always get a result or an error.
        return adLoader.loadAds(params)
            .timeout(DEFAULT_TIME_OUT_IN_MILLIS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun loadNativeAds(adCount: Int, isFirstRequest: Boolean): Single<List<NativeAd>> =
        loadAdsWithTimeout(adCount, isFirstRequest)
}
