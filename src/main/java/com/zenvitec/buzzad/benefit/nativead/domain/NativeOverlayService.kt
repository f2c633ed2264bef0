/*
 * Keeps one native-overlay service per feed unit id, which fetches a priority-content item for an
 * overlay shown on a native ad, caches it, and decides when the overlay may appear again.
 * Construction injects dependencies, builds the remote-config reader and the repository over
 * dataStore, and starts an asynchronous remote-config fetch; the first instance created also
 * resets the stored close timestamp. getNativeOverlayContent runs under a mutex and uses one
 * CompletableDeferred as its cache. Failures map to either a local default or null. The onOverlay
 * callbacks persist click and close state that later requests and isClosedOverlayIntervalPassed
 * read back.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeOverlayRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lottie.LottieCompositionFactory

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import java.net.SocketException

import org.json.JSONArray

@RestrictTo(LIBRARY)
class NativeOverlayService private constructor(
    private val nativeType: NativeType,
    private val nativeUnitId: String,
    private val feedUnitId: String,
    isFirstInstance: Boolean,
) {
    /**
     * Set by injectComponent during init, before any request uses it.
     */
    @RestrictTo(LIBRARY)
    internal lateinit var requestPriorityContentUseCase: RequestPriorityContentUseCase

    /**
     * Must be injected before the repository is built from it in init, which is why
     * injectComponent runs first.
     */
    @RestrictTo(LIBRARY)
    internal lateinit var dataStore: DataStore

    /**
     * Holds the deferred for the current or last successful request; null means the next
     * non-cacheOnly call goes to the server.
     */
    private var cachedContent: CompletableDeferred<NativeOverlayContent?>? = null
    /**
     * These three hold defaults until a fetchRemoteConfig coroutine overwrites them, so a read
     * right after a fetch starts may still see the earlier value.
     */
    private var remoteConfigEnabled: Boolean = true
    private var nativeOverlayDisplayIntervalSec: Int = 60
    private var nativeOverlayOffRevenueTypes: List<String> = listOf()
    private val remoteConfig: RemoteConfigRepository
    private val repository: NativeOverlayRepository
    /**
     * Serializes content requests and cache clears, so two callers cannot both start a server
     * request.
     */
    private val mutex = Mutex()

    init {
        injectComponent(nativeUnitId)
        remoteConfig = NativeRemoteConfig(nativeUnitId)
        repository = NativeOverlayRepositoryImpl(dataStore)
        fetchRemoteConfig()
        // 맨 처음 생성될 때만 초기화한다.
        if (isFirstInstance) {
            // Resetting the close timestamp to 0 makes the next isClosedOverlayIntervalPassed call
            // take its first-load branch and return true.
            CoroutineScope(Dispatchers.Main).launch {
                repository.saveLastClosedTimestamp(0L)
            }
        }
    }

    companion object {
        /**
         * Keyed by feedUnitId only, so a later call with the same feed id but another nativeUnitId
         * gets the existing instance with its original settings.
         */
        private val instances: MutableMap<String, NativeOverlayService> = mutableMapOf()
        /**
         * Shared by every instance; once a 400 error sets it false, no instance in this process
         * asks the server again.
         */
        private var canRequestToServer = true

        fun getInstance(
            nativeType: NativeType,
            nativeUnitId: String?,
            feedUnitId: String?,
        ): NativeOverlayService? {
            // Both ids must be non-null, non-empty and not "0"; otherwise no instance is made.
            return if (nativeUnitId.isNullOrEmpty() || nativeUnitId == "0" ||
                feedUnitId.isNullOrEmpty() || feedUnitId == "0"
            ) {
                BuzzLog.e(
                    "NativeOverlayService",
                    "UnitId is invalid. nativeUnitId: $nativeUnitId, feedUnitId: $feedUnitId",
                )
                null
            } else {
                instances[feedUnitId] ?: run {
                    val instance =
                        NativeOverlayService(
                            nativeType = nativeType,
                            nativeUnitId = nativeUnitId,
                            feedUnitId = feedUnitId,
                            isFirstInstance = instances.isEmpty(),
                        )
                    instances[feedUnitId] = instance
                    instance
                }
            }
        }
    }

    private fun clearNativeOverlayContentCache() {
        // Runs asynchronously and waits for the mutex, so if a request is in flight the cache is
        // cleared only after that request finishes.
        GlobalScope.launch {
            mutex.withLock {
                BuzzLog.d("NativeOverlayService", "[Overlay] NativeOverlayService clearNativeOverlayContentCache")
                cachedContent = null
            }
        }
    }

    private fun trackOverlayEvent(
        eventType: NativeEventTracker.EventType,
        nativeType: NativeType,
        nativeOverlayContent: NativeOverlayContent?,
    ) {
        // The content type is null when no content is passed, such as when the overlay was shown
        // without fetched content.
        val eventAttrs =
            mutableMapOf<String, Any?>(
                NativeEventTracker.EventAttributeKey.OVERLAY_CONTENT_TYPE.toString() to
                    nativeOverlayContent?.contentType,
                NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to
                    nativeType.key,
            )

        NativeEventTracker.trackEvent(
            unitId = nativeUnitId,
            eventType = eventType,
            eventName = NativeEventTracker.EventName.FEED_ENTRY,
            eventAttributes = eventAttrs,
        )
    }

    private fun injectComponent(unitId: String) {
        val componentProvider: NativeComponentProvider =
            (Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?)
                ?: error("BuzzAdBenefit must be initialized first")
        componentProvider.getNativeComponent(unitId).inject(this)
    }

    private fun fetchRemoteConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            // Each value falls back on its own error: enabled becomes true, the interval becomes
            // 60 and the off-list becomes empty.
            remoteConfigEnabled =
                try {
                    remoteConfig.isNativeOverlayEnabled().await()
                } catch (e: Exception) {
                    BuzzLog.e("NativeOverlayService", "[Overlay] fetchRemoteConfig isNativeOverlayEnabled error: $e")
                    true
                }
            nativeOverlayDisplayIntervalSec =
                try {
                    remoteConfig.nativeOverlayDisplayIntervalSec().await()
                } catch (e: Exception) {
                    BuzzLog.e(
                        "NativeOverlayService",
                        "[Overlay] fetchRemoteConfig nativeOverlayDisplayIntervalSec error: $e",
                    )
                    60
                }
            val jsonArray =
                try {
                    JSONArray(remoteConfig.nativeOverlayOffRevenueTypesJsonArrayString().await())
                } catch (e: Exception) {
                    BuzzLog.e(
                        "NativeOverlayService",
                        "[Overlay] fetchRemoteConfig nativeOverlayOffRevenueTypesJsonArrayString error: $e",
                    )
                    JSONArray()
                }

            // Copies the JSON array into a plain string list; an unparsable string has already
            // become an empty array.
            val length = jsonArray.length()
            nativeOverlayOffRevenueTypes =
                mutableListOf<String>().apply {
                    repeat(length) { index -> add(jsonArray.getString(index)) }
                }
        }
    }

    /**
     * Returns the value from an earlier fetch; the fetch started here only affects later calls.
     */
    private fun refreshDisplayIntervalSec(): Int {
        fetchRemoteConfig()
        return nativeOverlayDisplayIntervalSec
    }

    fun canShowOverlayRevenueType(nextAd: NativeAd?): Boolean {
        BuzzLog.d(
            "NativeOverlayService",
            "[Overlay] canShowOverlayRevenueType\n" +
                "\tnextAd title: ${nextAd?.title}\n" +
                "\tnextAd revenueType: ${nextAd?.revenueType}\n" +
                "\tnativeOverlayOffRevenueTypes: $nativeOverlayOffRevenueTypes\n",
        )

        // A null ad or an ad with no revenue type is always allowed.
        val revenueType = nextAd?.revenueType ?: return true

        // For example, with an off-list of ["CPA"], an ad whose revenueType is "CPA" yields false
        // and any other type yields true.
        return !nativeOverlayOffRevenueTypes.contains(revenueType)
    }

    suspend fun getNativeOverlayContent(
        cacheOnly: Boolean = false,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): NativeOverlayContent? =
        withContext(ioDispatcher) {
            // caching 된 contents 가 있으면 그것을 반환한다.
            mutex.withLock {
                // Returns the cached content even after a 400 error or when cacheOnly is set; the
                // deferred is completed before the lock is released, so this await does not wait
                // in practice.
                cachedContent?.let {
                    BuzzLog.d("NativeOverlayService", "[Overlay] NativeOverlayService getNativeOverlayContent. return cached content: $it")
                    return@withContext it.await()
                }

                // Checked after the cache, so content fetched before a 400 error is still served.
                if (!canRequestToServer) {
                    BuzzLog.e(
                        "NativeOverlayService",
                        "[Overlay] NativeOverlayService getNativeOverlayContent. Client state is invalid. Don't request to server.",
                    )
                    return@withContext null
                }

                // cacheOnly callers never trigger a request; without a cache they get null.
                if (cacheOnly) {
                    BuzzLog.d(
                        "NativeOverlayService",
                        "[Overlay] NativeOverlayService getNativeOverlayContent. return null because getCacheOnly=true",
                    )
                    return@withContext null
                }

                BuzzLog.d("NativeOverlayService", "[Overlay] NativeOverlayService getNativeOverlayContent. request new content")
                val deferred = CompletableDeferred<NativeOverlayContent?>()
                // Published before the request so the cache slot is taken while the lock is held.
                cachedContent = deferred
                try {
                    // The stored cursor and last click event are sent with the request, and the
                    // returned cursor is saved for the next one.
                    val priorityContent =
                        requestPriorityContentUseCase.requestPriorityContent(
                            feedUnitId = feedUnitId,
                            cursor = repository.loadLastPriorityContentCursor(),
                            entryType = PriorityContentEntryType.NATIVE_OVERLAY,
                            clickEvent = repository.loadLastClickEvent(),
                        ).await()

                    repository.saveLastPriorityContentCursor(cursor = priorityContent.cursor)

                    val nativeOverlayContent = NativeOverlayContent.fromPriorityContentResponse(priorityContent)

                    val context = BuzzAdBenefitBase.getInstance().core.applicationContext
                    // Starts loading the overlay image as a Lottie composition, passing the image
                    // URL as both the URL and the second argument; the returned value is not used.
                    LottieCompositionFactory.fromUrl(
                        context,
                        nativeOverlayContent.imageUrl,
                        nativeOverlayContent.imageUrl,
                    )

                    BuzzLog.d(
                        "NativeOverlayService",
                        "[Overlay] NativeOverlayService getNativeOverlayContent. request SUCCESS: $nativeOverlayContent",
                    )

                    deferred.complete(nativeOverlayContent)
                    return@withContext nativeOverlayContent
                } catch (e: Exception) {
                    // The cache is cleared on every failure, so the next feed call requests again,
                    // even when this call returns the local default.
                    deferred.complete(NativeOverlayContent.localDefault)
                    cachedContent = null
                    // Server errors and socket errors give the local default; invalid-parameter
                    // errors give null and stop all later requests; any other error gives null.
                    return@withContext when {
                        (e is ApiException && e.errorType == ApiException.ErrorType.SERVER_ERROR) || (e is SocketException) -> {
                            // 500 또는 Socket Error 일 때 default 띄우고 다음 피드 호출에서 재시도
                            BuzzLog.e(
                                "NativeOverlayService",
                                "[Overlay] NativeOverlayService getNativeOverlayContent. 500 or Socket Error -> return local default. $e",
                            )
                            NativeOverlayContent.localDefault
                        }

                        e is ApiException && e.errorType == ApiException.ErrorType.INVALID_PARAMETERS -> {
                            // 400 에러 시 요청 자체를 끊는다.
                            BuzzLog.e(
                                "NativeOverlayService",
                                "[Overlay] NativeOverlayService getNativeOverlayContent. 400 Error -> return null & canRequestToServer=false. $e",
                            )
                            canRequestToServer = false
                            null
                        }

                        else -> {
                            // 그 외 에러의 경우는 default 띄우지 않음.
                            BuzzLog.e("NativeOverlayService", "[Overlay] NativeOverlayService getNativeOverlayContent. Unknown Error: $e")
                            null
                        }
                    }
                }
            }
        }

    /**
     * Each read starts a new fetch but returns the value from a previous one.
     */
    val nativeOverlayRemoteConfigEnabled: Boolean get() {
        fetchRemoteConfig()
        return remoteConfigEnabled
    }

    /**
     * Both timestamps are milliseconds, since the interval is converted from seconds by
     * multiplying by 1000.
     */
    fun isClosedOverlayIntervalPassed(currentTimestamp: Long): Boolean {
        val lastClosedTimestamp = repository.loadLastClosedTimestamp()

        if (lastClosedTimestamp == 0L) {
            // first load
            return true
        }

        // A stored time in the future, for example after a clock change, is replaced with the
        // current time so the interval starts again from now.
        if (lastClosedTimestamp > currentTimestamp) {
            // 저장된 timestamp 가 현재보다 미래면 현재 시각으로 보정한다.
            repository.saveLastClosedTimestamp(currentTimestamp)
            return true
        }

        // With a 60-second interval, a close at 1,000,000 and a check at 1,030,000 leave 30,000 ms
        // remaining, which returns false; at 1,060,000 nothing remains and the check returns true.
        val intervalMs = refreshDisplayIntervalSec() * 1000L
        val elapsedTimeMs = currentTimestamp - lastClosedTimestamp
        val remainingTimeMs = intervalMs - elapsedTimeMs

        if (remainingTimeMs > 0) {
            BuzzLog.d(
                "NativeOverlayService",
                "[Overlay] Closed interval NOT passed\n>>> 다시 보이기 까지 남은 시간: ${remainingTimeMs / 1000} / ${intervalMs / 1000} 초 <<<",
            )
            return false
        }

        return true
    }

    fun onOverlayClicked(nativeOverlayContent: NativeOverlayContent?) {
        // The saved click event is sent as clickEvent with the next content request.
        repository.saveLastClickEvent(PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        trackOverlayEvent(
            eventType = NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_CLICK,
            nativeType = nativeType,
            nativeOverlayContent = nativeOverlayContent,
        )
    }

    fun onOverlayClosed(
        closeTime: Long,
        priorityEventName: PriorityContentClickEvent,
    ) {
        // Saving the close time restarts the display interval, and clearing the cache makes the
        // next getNativeOverlayContent fetch new content.
        repository.saveLastClosedTimestamp(closeTime)
        repository.saveLastClickEvent(priorityEventName)
        clearNativeOverlayContentCache()
    }

    fun onOverlayShown(nativeOverlayContent: NativeOverlayContent?) {
        trackOverlayEvent(
            eventType = NativeEventTracker.EventType.NATIVE_TO_FEED_OVERLAY_SHOW,
            nativeType = nativeType,
            nativeOverlayContent = nativeOverlayContent,
        )
    }
}
