/*
 * Keeps a pool of loaded ads and hands them out by adKey. loadAds resets all state and fills a
 * queue of available ads. getNativeAd binds the next queued ad to a key on first use and returns
 * that same ad for the key afterwards. When auto refresh is enabled, one extra ad is loaded ahead
 * of time, and refreshNativeAd gives it to a key before replacing it.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.data.service

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.repository.NativeAdRepository
import com.zenvitec.buzzad.benefit.nativead2.internal.domain.service.NativeAdService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

class NativeAdServiceImpl(
    private val nativeAdRepository: NativeAdRepository,
    private val nativeRemoteConfig: NativeRemoteConfig
) : NativeAdService {
    companion object {
        private const val TAG = "NativeAdServiceImpl"
    }

    /**
     * Ad loaded ahead for the next refresh. It is set only when auto refresh is on and the extra
     * one-ad load succeeds.
     */
    private var nextNativeAd: NativeAd? = null

    private val usingNativeAds = HashMap<Int, NativeAd>()
    /**
     * First-in, first-out queue of loaded ads that no key has taken yet.
     */
    private val availableAds = ArrayDeque<NativeAd>()

    internal fun dispose() {
        availableAds.clear()
        usingNativeAds.clear()
    }

    override fun getNativeAd(adKey: Int): Single<NativeAd> {
        if (usingNativeAds.containsKey(adKey)) {
            return Single.just(usingNativeAds[adKey])
        }

        // With nothing loaded, it loads one ad and calls itself again, and that second call takes
        // the ad from the queue.
        if (usingNativeAds.size == 0 && availableAds.size == 0) {
            return loadAds(1).flatMap {
                getNativeAd(adKey)
            }
        }

        // Keys outnumber the loaded ads. For example, after loadAds(3) returns 3, a fourth
        // distinct key gets this INVALID_PARAMETERS error.
        if (availableAds.isEmpty()) {
            BuzzLog.e(
                TAG,
                "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다."
            )
            return Single.error(AdError(AdError.AdErrorType.INVALID_PARAMETERS))
        }

        usingNativeAds[adKey] = availableAds.removeFirst()

        return Single.just(usingNativeAds[adKey])
    }

    override fun loadAds(requestAdCount: Int): Single<Int> {
        // State is cleared before loading, so keys assigned earlier lose their ads even if this
        // load then fails.
        usingNativeAds.clear()
        availableAds.clear()
        nextNativeAd = null

        return nativeRemoteConfig.isAutoRefreshEnabled().flatMap { nextAdRequired ->
            nativeAdRepository.loadNativeAds(requestAdCount, isFirstRequest = true).flatMap { nativeAds ->
                availableAds.addAll(nativeAds)

                // A failed extra load is turned into the first batch's size, so loadAds still
                // succeeds and nextNativeAd stays null.
                if (nextAdRequired) {
                    nativeAdRepository.loadNativeAds(1, isFirstRequest = false).map {
                        nextNativeAd = it.firstOrNull()
                        nativeAds.size
                    }.onErrorReturn {
                        nativeAds.size
                    }
                } else {
                    nextNativeAd = null
                    Single.just(nativeAds.size)
                }
            }
        }
    }

    override fun peekNextNativeAd(): NativeAd? = nextNativeAd

    override fun refreshNativeAd(adKey: Int): Single<NativeAd> {
        return nativeAdRepository.loadNativeAds(1, isFirstRequest = false).flatMap { nativeAds ->
            if (nextNativeAd != null) {
                usingNativeAds[adKey] = nextNativeAd!!
                nextNativeAd = nativeAds.first()
            } else {
                usingNativeAds[adKey] = nativeAds.first()
            }
            Single.just(usingNativeAds[adKey])
        }
    }
}
