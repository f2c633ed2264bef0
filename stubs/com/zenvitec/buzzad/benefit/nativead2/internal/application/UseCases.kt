// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The native-ad v2 pool's use cases: each hands on to the pool's NativeAdService or remote settings.
package com.zenvitec.buzzad.benefit.nativead2.internal.application

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

class LoadAdsUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(requestAdCount: Int): Single<Int> = nativeAdService.loadAds(requestAdCount)
}

class GetNativeAdUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(adKey: Int): Single<NativeAd> = nativeAdService.getNativeAd(adKey)
}

class PeekNextNativeAdUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(): NativeAd? = nativeAdService.peekNextNativeAd()
}

class RefreshNativeAdUseCase(private val nativeAdService: NativeAdService) {
    operator fun invoke(adKey: Int): Single<NativeAd> = nativeAdService.refreshNativeAd(adKey)
}

class IsAutoRefreshEnabledOnUseCase(private val nativeRemoteConfig: NativeRemoteConfig) {
    operator fun invoke(): Single<Boolean> = nativeRemoteConfig.isAutoRefreshEnabled()
}
