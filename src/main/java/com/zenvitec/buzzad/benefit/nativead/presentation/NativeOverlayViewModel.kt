/*
 * Decides when to show an overlay for a native ad the user clicked, once the ad's screen comes
 * back into view, and records shows, clicks and closes with the matching NativeOverlayService.
 * onNativeAdClicked remembers the clicked ad and starts loading overlay content. The host then
 * calls updateOverlayState, or updateParticipatedOverlayState, on each visibility change, and
 * these read and reset the two instance flags. Overlay content is kept in a companion field, so
 * every instance of this class shares the last loaded content whatever its nativeType.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * nativeType is passed, together with the ad's unitId and the feed unit id, to every
 * NativeOverlayService.getInstance lookup.
 */
class NativeOverlayViewModel(private val nativeType: NativeType) {
    /**
     * Matched by id, not by reference, in isClickedNativeAd; closeOverlay sets it back to null.
     */
    @VisibleForTesting
    var clickedNativeAd: NativeAd? = null

    /**
     * True from showOverlay until closeOverlay runs; shouldShowOverlay refuses to show a second
     * overlay while it is set.
     */
    @VisibleForTesting
    var isNativeOverlayShown = false

    /**
     * 네이티브 광고가 클릭되었음을 나타냅니다. 오버레이는 광고 화면이 복귀되었을 때 표시할 수 있도록 clickedNativeAd 에 값을 저장해둡니다.
     */
    fun onNativeAdClicked(
        nativeAd: NativeAd,
        feedUnitId: String?,
        lifecycleScope: CoroutineScope?,
    ) {
        BuzzLog.d(TAG, "[Overlay] onNativeAdClicked\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        // Stored even when no service exists, so a later update can still match this ad by id.
        clickedNativeAd = nativeAd
        NativeOverlayService
            .getInstance(nativeType, nativeAd.unitId, feedUnitId)
            ?.let { overlayService ->
                lifecycleScope?.launch {
                    nativeOverlayContent = overlayService.getNativeOverlayContent()
                }
            }
    }

    // 현재 광고 화면 상태가 업데이트되었음을 나타냅니다.
    suspend fun updateOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        // Without a service, the clicked ad and the shown flag stay as they were.
        val overlayService =
            NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)
                ?: return false

        // Turning the feature off also forgets the clicked ad, so a later re-enable will not show
        // an overlay for an older click.
        if (!overlayService.nativeOverlayRemoteConfigEnabled) {
            BuzzLog.d(TAG, "[Overlay] updateOverlayState nativeOverlayEnabled false 네이티브 오버레이 기능이 꺼져있습니다.")
            closeOverlay()
            return false
        }

        // Visible clicked ad: show or close. Hidden clicked ad: close only if shown. Any other ad:
        // forget the click.
        return if (isClickedNativeAd(nativeAd)) {
            if (isNativeAdVisible) {
                if (shouldShowOverlay(nativeAd, nextNativeAd, overlayService)) {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}")
                    showOverlay(nativeAd, feedUnitId, overlayService)
                    true
                } else {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState shouldShowOverlay false overly 보이지 않아야 함: nativeAd.title: ${nativeAd.title}")
                    closeOverlay()
                    false
                }
            } else {
                // The close time is recorded only when an overlay was actually shown; if nothing
                // is shown, no close time is recorded.
                if (isNativeOverlayShown) {
                    // 오버레이가 표시된 상태에서 메인 피드가 보여지는 경우 오버레이를 닫습니다.
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState isNativeOverlayShown true 오버레이 닫기 처리: nativeAd.title: ${nativeAd.title}")
                    closeOverlay()
                    recordCloseTime(nativeAd, feedUnitId)
                } else {
                    BuzzLog.d(TAG, "[Overlay] updateOverlayState isNativeOverlayShown false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}")
                }
                false
            }
        } else {
            // A different ad clears the remembered click, so the earlier ad can no longer get an
            // overlay.
            BuzzLog.d(TAG, "[Overlay] updateOverlayState isClickedNativeAd false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}")
            closeOverlay()
            false
        }
    }

    suspend fun updateParticipatedOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String?,
        isNativeAdVisible: Boolean,
    ): Boolean {
        val overlayService =
            NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)
                ?: return false

        if (!overlayService.nativeOverlayRemoteConfigEnabled) {
            BuzzLog.d(TAG, "[Overlay] updateParticipatedOverlayState nativeOverlayEnabled false 네이티브 오버레이 기능이 꺼져있습니다.")
            closeOverlay()
            return false
        }

        // Setting the click here lets shouldShowOverlay's clicked-ad check pass. Unlike
        // updateOverlayState, a false result leaves this ad remembered and the shown flag
        // untouched.
        clickedNativeAd = nativeAd
        return if (isNativeAdVisible && shouldShowOverlay(nativeAd, nextNativeAd, overlayService)) {
            BuzzLog.d(
                TAG,
                "[Overlay] updateParticipatedOverlayState isNativeAdVisible and shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}",
            )
            showOverlay(nativeAd, feedUnitId, overlayService)
            true
        } else {
            false
        }
    }

    // 오버레이를 클릭했을 때 호출해주세요.
    fun onOverlayClick(nativeAd: NativeAd, feedUnitId: String) {
        BuzzLog.d(TAG, "[Overlay] onOverlayClick 오버레이 콘텐츠 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        // Local state is reset first; the click is then reported with whatever content is held in
        // the companion field.
        closeOverlay()
        recordClickAndCloseTime(nativeAd, feedUnitId, lastOverlayContent)
    }

    @VisibleForTesting
    fun closeOverlay() {
        this.clickedNativeAd = null
        this.isNativeOverlayShown = false
    }

    /**
     * Compares ids only, so a new NativeAd object for the same ad still counts as clicked.
     */
    @VisibleForTesting
    fun isClickedNativeAd(nativeAd: NativeAd): Boolean {
        return nativeAd.id == clickedNativeAd?.id
    }

    @VisibleForTesting
    suspend fun showOverlay(
        nativeAd: NativeAd,
        feedUnitId: String?,
        overlayService: NativeOverlayService,
    ) {
        // onOverlayShown gets the content held before the refresh below, which is the content
        // loaded at click time. The refresh then replaces it for the next show or click report.
        this.isNativeOverlayShown = true
        NativeOverlayService
            .getInstance(nativeType, nativeAd.unitId, feedUnitId)
            ?.onOverlayShown(lastOverlayContent)
        updateNativeOverlayOverlay(overlayService)
    }

    @VisibleForTesting
    suspend fun updateNativeOverlayOverlay(overlayService: NativeOverlayService) {
        BuzzLog.d(TAG, "[Overlay] updateNativeOverlayOverlay")
        lastOverlayContent =
            overlayService.getNativeOverlayContent()
    }

    @VisibleForTesting
    fun shouldShowOverlay(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        overlayService: NativeOverlayService,
    ): Boolean {
        val isNativeOverlayNotShown = !isNativeOverlayShown
        val isClickedNativeAd = isClickedNativeAd(nativeAd)
        // A missing creative counts as not video.
        val isNotVideoType = !(nativeAd.ad.creative?.isVideoType() ?: false)
        val isParticipating = nativeAd.isParticipating
        val canRefreshNativeAd = NativeAd2View.canRefreshNativeAd2(nativeAd)
        val isClosedOverlayIntervalPassed = overlayService.isClosedOverlayIntervalPassed(
            currentTimestamp = System.currentTimeMillis(),
        )
        val canShowOverlayRevenueType = overlayService.canShowOverlayRevenueType(nextNativeAd)
        // Example: a participating ad needs only the first three checks and the elapsed close
        // interval. A non-participating ad also needs canRefreshNativeAd2 and a revenue type of
        // nextNativeAd that the service accepts; if either is false, the result is false.
        val shouldShowOverlay =
            isNativeOverlayNotShown &&
                isClickedNativeAd &&
                isNotVideoType &&
                (isParticipating || canRefreshNativeAd) &&
                isClosedOverlayIntervalPassed &&
                (isParticipating || canShowOverlayRevenueType)

        BuzzLog.d(
            TAG,
            "[Overlay] shouldShowOverlay = $shouldShowOverlay" +
                "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}" +
                "\n\tisNativeOverlayNotShown: $isNativeOverlayNotShown" +
                "\n\tisClickedNativeAd: $isClickedNativeAd" +
                "\n\tisNotVideoType: $isNotVideoType" +
                "\n\t(isParticipating || canRefreshNativeAd): ($isParticipating || $canRefreshNativeAd) = ${isParticipating || canRefreshNativeAd}" +
                "\n\tisClosedOverlayIntervalPassed: $isClosedOverlayIntervalPassed" +
                "\n\t(isParticipating || canShowOverlayRevenueType): ($isParticipating || $canShowOverlayRevenueType) = ${isParticipating || canShowOverlayRevenueType}" +
                "\n",
        )
        return shouldShowOverlay
    }

    private fun recordClickAndCloseTime(
        nativeAd: NativeAd,
        feedUnitId: String?,
        nativeOverlayContent: NativeOverlayContent?,
    ) {
        BuzzLog.d(TRACK_DEBUG_TAG, "[Overlay] saveLastClosedTimestamp recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d(TAG, "[Overlay] recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        NativeOverlayService
            .getInstance(nativeType, nativeAd.unitId, feedUnitId)
            ?.let { overlayService ->
                overlayService.onOverlayClicked(nativeOverlayContent)
                // A click is also reported as a close, with the click event name, so the
                // close-interval check counts from the click time too.
                overlayService.onOverlayClosed(
                    closeTime = System.currentTimeMillis(),
                    priorityEventName = PriorityContentClickEvent.NATIVE_OVERLAY_CLICK,
                )
            }
    }

    @VisibleForTesting
    fun recordCloseTime(
        nativeAd: NativeAd,
        feedUnitId: String?,
    ) {
        BuzzLog.d(TRACK_DEBUG_TAG, "[Overlay] saveLastClosedTimestamp recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d(TAG, "[Overlay] recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        // Same close call as after a click, but with the close event name and without a click
        // report.
        NativeOverlayService
            .getInstance(nativeType, nativeAd.unitId, feedUnitId)
            ?.onOverlayClosed(
                closeTime = System.currentTimeMillis(),
                priorityEventName = PriorityContentClickEvent.NATIVE_OVERLAY_CLOSE,
            )
    }

    companion object {
        private const val TAG = "NativeOverlayViewModel"
        private const val TRACK_DEBUG_TAG = "TRACK_DEBUG"

        // static 을 이용하여 lastOverlayContent 를 Viewmodel 이 아닌 Companion object 에 보관
        private var lastOverlayContent: NativeOverlayContent? = null

        /**
         * 오버레이에 표시하기 위해 다운로드한 NativeOverlayContent 인스턴스를 반환합니다. 해당 인스턴스는 네이티브 광고 클릭 시
         * [NativeOverlayViewModel.onNativeAdClicked] 호출에서 다운로드됩니다. 아직 다운로드가 완료되지 않았다면 null 이 반환됩니다.
         */
        var nativeOverlayContent: NativeOverlayContent?
            get() = lastOverlayContent
            set(value) {
                lastOverlayContent = value
            }

        fun nativeOverlayRemoteConfigEnabled(
            nativeType: NativeType,
            nativeAdId: String?,
            feedUnitId: String?,
        ): Boolean {
            // A missing service gives false through the == true comparison.
            return NativeOverlayService.getInstance(nativeType, nativeAdId, feedUnitId)?.nativeOverlayRemoteConfigEnabled == true
        }
    }
}
