/*
 * Caches a video reward info as an extra on each pooled native ad of a campaign and reads it back.
 * load walks those ads and ends with the first entry found, valid or not, or with
 * CachedVideoRewardInfoNotExistException when none has one.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import com.zenvitec.lib.BuzzLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter

internal class VideoRewardInfoNativeAdPoolRepository<T : VideoRewardInfo>(private val nativeAdPool: NativeAdPool) :
    VideoRewardInfoLocalRepository<T> {

    companion object {
        private const val EXTRA_KEY_VIDEO_REWARD_INFO = "EXTRA_KEY_VIDEO_REWARD_INFO"
    }

    private fun attachRewardInfo(videoRewardInfo: VideoRewardInfo, ad: NativeAd) {
        ad.setExtra(EXTRA_KEY_VIDEO_REWARD_INFO, videoRewardInfo)
    }

    override fun save(campaignId: Int, videoRewardInfo: T): Completable = Completable.create { emitter ->
        nativeAdPool.iterateAds(campaignId) { attachRewardInfo(videoRewardInfo, it) }
        emitter.onComplete()
    }

    override fun load(campaignId: Int): Single<T> {
        return Single.create<T> { emitter ->
            nativeAdPool.iterateAds(campaignId) { ad -> findRewardInfo(emitter, ad) }

            // Emitting disposes the emitter, so this error fires only if no ad held an entry.
            if (!emitter.isDisposed) {
                emitter.onError(CachedVideoRewardInfoNotExistException())
            }
        }
    }

    private fun findRewardInfo(emitter: SingleEmitter<in T>, ad: NativeAd) {
        try {
            if (ad.hasExtra(EXTRA_KEY_VIDEO_REWARD_INFO)) {
                val videoRewardInfo =
                    ad.getExtra(EXTRA_KEY_VIDEO_REWARD_INFO) as T
                // An invalid entry ends the Single with the not-exist error, so later ads cannot
                // supply a valid one.
                if (videoRewardInfo.isValid) {
                    emitter.onSuccess(videoRewardInfo)
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onError(CachedVideoRewardInfoNotExistException())
                    }
                }
            }
        } catch (e: Exception) {
            // A failed read or cast is only logged, and the search moves on to the next ad.
            BuzzLog.e("VideoRewardInfoNativeRepo", "The cached VideoRewardInfo is invalid", e)
        }
    }
}
