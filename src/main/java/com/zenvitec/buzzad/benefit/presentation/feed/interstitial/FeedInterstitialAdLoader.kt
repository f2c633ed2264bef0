/*
 * Wraps the callback-based native ad loader in an RxJava Single that asks for one ad for a unit id
 * with refresh on. The Single succeeds with that ad or fails with the loader's AdError. Loading
 * starts only when the Single is subscribed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import io.reactivex.Single

object FeedInterstitialAdLoader {

    fun loadNativeAd(unitId: String): Single<NativeAd> = Single.create { emitter ->

        NativeAdLoader(unitId).loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                // Delivers the loaded ad as the Single's only value.
                emitter.onSuccess(nativeAd)
            }

            override fun onLoadError(error: AdError) {
                // tryOnError: a load that ends after its subscriber was disposed is dropped.
                emitter.tryOnError(error)
            }
        }, NativeAdLoaderParams.Builder().count(1).refresh(true).build())
    }

}
