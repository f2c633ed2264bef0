/*
 * Prepares ad creatives before use. Covi SDK video creatives are loaded through the SDK and filled
 * with its texts. VAST and direct video creatives are rejected as errors, and all others pass
 * through untouched. update() picks the case, loadCoviCreative checks the guards, and loadCoviAd
 * turns the SDK listener into a Single. A Covi timeout sets isCoviRestricted, which fails later
 * Covi loads until init() clears it.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.service

import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.AutoplayType
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.core.models.CreativeDirectVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVastVideo
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.utils.RandomUtils
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviProfile
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.Calendar

class CreativeSupplementServiceImpl(
    private val buzzCoviAgent: BuzzCoviAgent,
    private val buzzAdSessionRepository: BuzzAdSessionRepository
): CreativeSupplementService {
    companion object {
        private const val TAG = "CreativeSupplementServiceImpl"
        private const val COVI_AD_KEY_LENGTH = 32
    }

    private val randomUtils = RandomUtils()
    /**
     * Shared across all update calls. Once true, Covi creatives fail at once without reaching the
     * SDK. It is public, so callers can also read or set it.
     */
    var isCoviRestricted = false

    private fun toAutoPlay(autoPlayType: AutoplayType): BuzzCoviConfig.AutoPlay {
        return when (autoPlayType) {
            AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
            AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
            AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
        }
    }

    /**
     * Any gender code other than "M" maps to FEMALE, including unknown codes. Age is the current
     * year minus birthYear, so a birth year 30 below the current year gives 30, whatever the
     * birthday.
     */
    private fun toCoviProfile(userProfile: UserProfile): BuzzCoviProfile {
        return BuzzCoviProfile(
            userProfile.adId,
            when (userProfile.gender) {
                "M" -> BuzzCoviProfile.Gender.MALE
                "F" -> BuzzCoviProfile.Gender.FEMALE
                else -> BuzzCoviProfile.Gender.FEMALE
            },
            Calendar.getInstance().get(Calendar.YEAR) - userProfile.birthYear
        )
    }

    /**
     * The guards run when this is called, integration first, then restriction. The SDK load itself
     * starts only when the returned Single is subscribed.
     */
    private fun loadCoviCreative(coviAdKey: String, creativeVideoSdkCovi: CreativeVideoSdkCovi): Single<Creative> {
        if (!buzzCoviAgent.isIntegrated) {
            return Single.error(Exception("BuzzCovi is not integrated."))
        }
        if (isCoviRestricted) {
            return Single.error(Exception("Covi lineitem is restricted."))
        }
        return Single.create<Creative> {
            loadCoviAd(coviAdKey, creativeVideoSdkCovi, it)
        }
    }

    private fun createRandomKey(length: Int): String {
        return randomUtils.generateRandomAlphanumericString(length)
    }

    /**
     * AutoplayType.valueOf throws if the autoplay string matches no constant exactly. Since this
     * runs inside Single.create, RxJava delivers that throw as an error. The user profile is read
     * at load time.
     */
    private fun loadCoviAd(coviAdKey: String, creativeVideoSdkCovi: CreativeVideoSdkCovi, emitter: SingleEmitter<Creative>) {
        buzzCoviAgent.get().loadAd(
            coviAdKey,
            BuzzCoviConfig(
                toAutoPlay(AutoplayType.valueOf(creativeVideoSdkCovi.autoplay)),
                creativeVideoSdkCovi.pcode,
                creativeVideoSdkCovi.category
            ),
            toCoviProfile(buzzAdSessionRepository.userProfile),
            object: BuzzCovi.BuzzCoviAdLoadListener {
                override fun onLoaded(videoAd: BuzzCoviVideoAd) {
                    // The passed creative is changed in place and emitted, so the caller's object
                    // also carries the key and the loaded texts.
                    creativeVideoSdkCovi.videoAdKey = coviAdKey
                    creativeVideoSdkCovi.title = videoAd.title
                    creativeVideoSdkCovi.description = videoAd.description
                    creativeVideoSdkCovi.iconUrl = videoAd.iconUrl
                    creativeVideoSdkCovi.callToAction = videoAd.cta
                    emitter.onSuccess(creativeVideoSdkCovi)
                }

                override fun onError(videoAdError: BuzzCoviVideoAdError) {
                    // Only a timeout restricts later loads; other errors fail just this creative.
                    if (videoAdError.type == BuzzCoviVideoAdError.ErrorType.TIMEOUT) {
                        BuzzLog.e(TAG, "Covi SDK is timed out. Rest Covi lineitems are not requested")
                        isCoviRestricted = true
                    }
                    emitter.onError(Exception("An Error occurred while loading Covi ad: ${videoAdError.type} - ${videoAdError.message}"))
                }
            }
        )
    }

    /**
     * A creative is deprecated if either its type tag or its runtime class marks it as VAST or
     * direct video.
     */
    private fun isDeprecatedCreative(creative: Creative): Boolean {
        val type = creative.type
        return (Creative.Type.VAST == type || creative is CreativeVastVideo
                || Creative.Type.VIDEO == type || creative is CreativeDirectVideo)
    }

    /**
     * Both the tag and the class must match, which keeps the cast in update() from failing.
     */
    private fun isVideoSdkCoviCreative(creative: Creative): Boolean {
        return (Creative.Type.VIDEO_SDK_COVI == creative.type
                && creative is CreativeVideoSdkCovi)
    }

    override fun init() {
        isCoviRestricted = false
    }

    /**
     * The Covi check runs first, so a Covi creative is never tested for deprecation.
     */
    override fun update(creative: Creative): Single<Creative> {
        if (isVideoSdkCoviCreative(creative)) {
            // Each Covi update gets a fresh 32-character key.
            return loadCoviCreative(createRandomKey(COVI_AD_KEY_LENGTH), creative as CreativeVideoSdkCovi)
        }
        if (isDeprecatedCreative(creative)) {
            return Single.error(Exception("Creative is deprecated: type: ${creative.type}"))
        }
        // Other creatives need no supplementing and are passed through unchanged
        return Single.just(creative)
    }
}
