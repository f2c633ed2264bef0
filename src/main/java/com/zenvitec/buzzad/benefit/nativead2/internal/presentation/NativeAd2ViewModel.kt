/*
 * Drives one ad slot. bind fetches a NativeAd from a pool at an index on an io thread, then on the
 * main thread wraps it in NativeAd2 and binds it to the view components. It also installs a view
 * listener that can fetch a refreshed ad for the same index and rebind it the same way. A State
 * value tracks progress, and each change is announced to state-changed listeners by posting to the
 * main looper. Events from the bound NativeAd pass through one shared adapter to the NativeAd2
 * event listeners. dispose ends all subscriptions and clears the listeners.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.os.Handler
import android.os.Looper
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.lib.BuzzLog
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job

internal class NativeAd2ViewModel {
    /**
     * INIT is only the starting value. REQUESTED is set by bind and by each refresh attempt, NEXT
     * after every bind, ERROR when the first fetch fails, and COMPLETE when a refresh fails or
     * auto refresh is off.
     */
    enum class State {
        INIT,
        REQUESTED,
        NEXT,
        COMPLETE,
        ERROR,
    }

    /**
     * tryLoadingNextAd reads this to stop refreshing for good once it is COMPLETE. ERROR does not
     * block refreshing.
     */
    private var state = State.INIT
    private var pool: NativeAd2PoolInternal? = null
    /**
     * Holds the subscriptions from bind and from every refresh. Once disposed, an RxJava
     * CompositeDisposable disposes any disposable added later right away.
     */
    private val disposables = CompositeDisposable()

    private val nativeAd2EventListeners = mutableListOf<NativeAd2EventListener>()
    private val nativeAd2StateChangedListeners = mutableListOf<NativeAd2StateChangedListener>()
    private val jobs = mutableSetOf<Job>()
    /**
     * Event forwarding and click tracking read this, so they pass the wrapper, not the raw
     * NativeAd, and skip the event when this is null.
     */
    private var currentAd: NativeAd2? = null

    fun addNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener) {
        nativeAd2EventListeners.add(nativeAd2EventListener)
    }

    fun removeNativeAd2EventListener(nativeAd2EventListener: NativeAd2EventListener) {
        nativeAd2EventListeners.remove(nativeAd2EventListener)
    }

    fun addNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener) {
        nativeAd2StateChangedListeners.add(nativeAd2StateChangedListener)
    }

    fun removeNativeAd2StateChangedListener(nativeAd2StateChangedListener: NativeAd2StateChangedListener) {
        nativeAd2StateChangedListeners.remove(nativeAd2StateChangedListener)
    }

    /**
     * Disposes the bound ad before dropping subscriptions and listeners, so later results and
     * events reach no one.
     */
    fun dispose() {
        currentAd?.nativeAd?.dispose()
        disposables.dispose()
        nativeAd2EventListeners.clear()
        nativeAd2StateChangedListeners.clear()
        jobs.forEach { it.cancel() }
    }

    /**
     * Returns null until bind has stored a pool.
     */
    fun peekNextNativeAd(): NativeAd? = pool?.peekNextNativeAd()

    /**
     * Does nothing when no ad is bound yet.
     */
    internal fun unbindView(nativeAd2ViewComponents: NativeAd2ViewComponents) {
        currentAd?.nativeAd?.also {
            nativeAd2ViewComponents.unbindNativeAd(it)
        }
    }

    /**
     * notifyRequested runs before the subscription starts, so the onRequested post is queued ahead
     * of the onNext or onError that the result later posts. A failure is wrapped in AdError and
     * ends in ERROR.
     */
    fun bind(pool: NativeAd2PoolInternal, index: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        this.pool = pool
        notifyRequested()

        this.pool = pool
        val disposable =
            pool.getNativeAd(index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    bindNativeAdRecursive(pool, index, it, nativeAd2ViewComponents)
                }, {
                    val adError = AdError(it)
                    BuzzLog.e(TAG, "[Native 2.0] getNativeAd() is failed. adErrorType: ${adError.adErrorType.name}")
                    notifyError(adError)
                })
        disposables.add(disposable)
    }

    private fun notifyRequested() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onRequested")
        state = State.REQUESTED
        // Posting lets notify calls made on an io thread, as in the refresh path, still reach
        // listeners on the main thread. The listener list is read when the post runs, not when it
        // is queued.
        Handler(Looper.getMainLooper()).post {
            nativeAd2StateChangedListeners.forEach { it.onRequested() }
        }
    }

    private fun notifyError(error: AdError) {
        BuzzLog.e(TAG, "[Native 2.0] NativeAd2StateChangedListener onError(${error.adErrorType.name})")
        state = State.ERROR
        Handler(Looper.getMainLooper()).post {
            nativeAd2StateChangedListeners.forEach { it.onError(error) }
        }
    }

    private fun notifyNext(nativeAd2: NativeAd2) {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onNext")
        state = State.NEXT
        Handler(Looper.getMainLooper()).post {
            nativeAd2StateChangedListeners.forEach { it.onNext(nativeAd2) }
        }
    }

    private fun notifyComplete() {
        BuzzLog.d(TAG, "[Native 2.0] NativeAd2StateChangedListener onComplete")
        state = State.COMPLETE
        Handler(Looper.getMainLooper()).post {
            nativeAd2StateChangedListeners.forEach { it.onComplete() }
        }
    }

    /**
     * Not stack recursion: each later call comes from an async refresh callback. The old ad is
     * unbound from the view and its adapter detached before the new ad is wrapped, so the old ad's
     * events are no longer forwarded.
     */
    private fun bindNativeAdRecursive(
        pool: NativeAd2PoolInternal,
        index: Int,
        nativeAd: NativeAd,
        nativeAd2ViewComponents: NativeAd2ViewComponents,
    ) {
        unbindView(nativeAd2ViewComponents)
        unbindCurrentAd()

        val nativeAd2 = NativeAd2(nativeAd)
        currentAd = nativeAd2
        nativeAd.addNativeAdEventListener(nativeAdEventListenerAdapter)

        // Bind nativeAd and layout
        nativeAd2ViewComponents.bindNativeAd(nativeAd, this)
        // Each bind installs a fresh listener, so isLoadingNext starts false for every newly bound
        // ad.
        nativeAd2ViewComponents.nativeAd2View.nativeAd2ViewEventListener =
            object : NativeAd2ViewEventListener {
                private var isLoadingNext = false

                override fun tryLoadingNextAd() {
                    if (state == State.COMPLETE) {
                        BuzzLog.d(TAG, "[Native 2.0] tryLoadingNextAd() is ignored because state is COMPLETE")
                        return
                    }
                    // The flag is never cleared inside this listener, so each bound ad triggers at
                    // most one refresh. Only a successful rebind installs a new listener that can
                    // refresh again.
                    if (isLoadingNext) return

                    isLoadingNext = true
                    // Three outcomes: a refreshed ad is rebound, an error ends in COMPLETE, or an
                    // empty result when auto refresh is off also ends in COMPLETE. notifyRequested
                    // here runs on the io thread.
                    val disposable =
                        pool.isAutoRefreshEnabled()
                            .subscribeOn(Schedulers.io())
                            .flatMapMaybe { isAutoRefreshEnabled ->
                                if (isAutoRefreshEnabled) {
                                    notifyRequested()
                                    pool.refreshNativeAd(index).toMaybe()
                                } else {
                                    // A Maybe that completes with no value sends control to the
                                    // third subscribe callback.
                                    Maybe.create { it.onComplete() }
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                bindNativeAdRecursive(pool, index, it, nativeAd2ViewComponents)
                            }, {
                                val adError = AdError(it)
                                BuzzLog.e(TAG, "[Native 2.0] refreshNativeAd() is failed. adErrorType: ${adError.adErrorType.name}")
                                // Failure ends in COMPLETE, not ERROR, so the previous ad stays
                                // shown and later tryLoadingNextAd calls are ignored.
                                notifyComplete() // Terminate
                            }, {
                                BuzzLog.d(TAG, "[Native 2.0] isAutoRefreshEnabled is false.")
                                notifyComplete() // Terminate
                            })

                    disposables.add(disposable)
                }
            }

        // Runs after the view listener is set, so listeners reacting to onNext find the ad fully
        // bound.
        notifyNext(nativeAd2)
    }

    /**
     * The event name comes from the pool's last request count. For example, 3 gives CAROUSEL,
     * while 1 or 0 gives SINGLE. Nothing is tracked before a pool is set, and the unit id is empty
     * when no ad is bound.
     */
    private fun trackClick() {
        pool?.also { pool ->
            val eventName =
                if (pool.lastRequestAdCount > 1) {
                    NativeEventTracker.EventName.CAROUSEL
                } else {
                    NativeEventTracker.EventName.SINGLE
                }
            val eventAttributes = mutableMapOf<String, Any>(
                NativeEventTracker.EventAttributeKey.NATIVE_TYPE.toString() to NativeType.NATIVE2,
            )
            NativeEventTracker.trackEvent(
                currentAd?.nativeAd?.unitId.orEmpty(),
                NativeEventTracker.EventType.CLICK,
                eventName,
                eventAttributes,
            )
        }
    }

    /**
     * A single instance is shared by every bound ad so that unbindCurrentAd can detach it by
     * identity. Each callback is posted to the main looper.
     */
    private val nativeAdEventListenerAdapter =
        object : NativeAdEventListener {
            override fun onClicked(nativeAd: NativeAd) {
                Handler(Looper.getMainLooper()).post {
                    trackClick()
                    currentAd?.also { ad ->
                        nativeAd2EventListeners.forEach { it.onClicked(ad) }
                    }
                }
            }

            override fun onImpressed(nativeAd: NativeAd) {
                Handler(Looper.getMainLooper()).post {
                    currentAd?.also { ad ->
                        nativeAd2EventListeners.forEach { it.onImpressed(ad) }
                    }
                }
            }

            override fun onParticipated(nativeAd: NativeAd) {
                Handler(Looper.getMainLooper()).post {
                    currentAd?.also { ad ->
                        nativeAd2EventListeners.forEach { it.onParticipated(ad) }
                    }
                }
            }

            override fun onRewardRequested(nativeAd: NativeAd) {
                Handler(Looper.getMainLooper()).post {
                    currentAd?.also { ad ->
                        nativeAd2EventListeners.forEach { it.onRewardRequested(ad) }
                    }
                }
            }

            override fun onRewarded(
                nativeAd: NativeAd,
                nativeAdRewardResult: RewardResult?,
            ) {
                Handler(Looper.getMainLooper()).post {
                    currentAd?.also { ad ->
                        nativeAd2EventListeners.forEach { it.onRewarded(ad, nativeAdRewardResult ?: RewardResult.UNKNOWN_ERROR) }
                    }
                }
            }
        }

    /**
     * Detaches the adapter before clearing currentAd. In the other order, the old ad could not be
     * reached to remove the listener.
     */
    private fun unbindCurrentAd() {
        currentAd?.nativeAd?.removeNativeAdEventListener(nativeAdEventListenerAdapter)
        currentAd = null
    }

    companion object {
        private const val TAG = "NativeAd2ViewModel"
    }
}
