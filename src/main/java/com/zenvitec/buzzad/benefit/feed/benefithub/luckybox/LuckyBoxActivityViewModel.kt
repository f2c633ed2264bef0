/*
 * Runs a lucky box attendance screen: it loads the box detail and native ads, then publishes one
 * ViewState at a time through LiveData. The screen moves it between states by calling attend,
 * revive, video-closed and tutorial-done handlers. The handlers share the cached luckyBoxDetail,
 * cpmAd and cpcAd fields, which are reused whenever a Loaded state is rebuilt. Most handlers do
 * nothing until loadDetail has stored a detail. closeVideoAd reads the pending
 * ShowInterstitialVideoAd state to decide whether to attend or revive. Separately, init fetches a
 * total reward figure and falls back to a fixed default on any failure.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import androidx.annotation.RestrictTo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxAlreadyRewardedError
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.LuckyBoxBiEventTracker
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import io.reactivex.disposables.CompositeDisposable

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class LuckyBoxActivityViewModel(
    private val luckyBoxService: LuckyBoxService,
    val luckyBoxUnitId: String,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase
) : ViewModel() {

    /**
     * The single state the screen renders; each transition replaces the previous value wholesale.
     */
    sealed class ViewState {
        object Loading : ViewState()

        /**
         * coviAd is non-null only in the Loaded state built by loadDetail when today was already
         * rewarded; every later rebuild passes null for it.
         */
        data class Loaded(
            val detail: LuckyBoxDetail,
            val ad: NativeAd?,
            val coviAd: NativeAd?,
            val cpcAd: NativeAd?
        ) : ViewState()

        data class LoadedWithRevivalTutorial(
            val detail: LuckyBoxDetail,
            val ad: NativeAd?
        ) : ViewState()

        /**
         * cpcAd comes before coviAd here, the reverse of Loaded, so positional construction must
         * follow this order.
         */
        data class AfterAttendance(
            val detail: LuckyBoxDetail,
            val ad: NativeAd?,
            val cpcAd: NativeAd?,
            val coviAd: NativeAd?
        ) : ViewState()

        /**
         * Carries the day so closeVideoAd can replay the right server call after the video.
         */
        data class ShowInterstitialVideoAd(val reason: InterstitialVideoReason) : ViewState()

        data class ShowConsecutiveReward(val luckyBoxDetail: LuckyBoxDetail) : ViewState()

        data class Error(val errorType: ErrorType) : ViewState()

        sealed class ErrorType {
            object NetworkError : ErrorType()

            object ServerError : ErrorType()
        }

        sealed class InterstitialVideoReason {
            data class Attend(val day: Int): InterstitialVideoReason()

            data class Revival(val day: Int): InterstitialVideoReason()
        }
    }

    /**
     * Set by loadDetail, attendLuckyBox and reviveLuckyBox; while null, most handlers return
     * without changing state.
     */
    private var luckyBoxDetail: LuckyBoxDetail? = null

    /**
     * Written inside loadCpmAd's callback, even with null, and reused by every later Loaded state.
     */
    internal var cpmAd: NativeAd? = null

    /**
     * Written by loadCpcAd, so each cpc load replaces the ad shown in later Loaded states.
     */
    internal var cpcAd: NativeAd? = null

    val luckyBoxBiEventTracker: LuckyBoxBiEventTracker = LuckyBoxBiEventTracker(luckyBoxUnitId)

    /**
     * Disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutableViewState = MutableLiveData<ViewState>()

    /**
     * Holds a revival text until onShowToast resets it to null, marking the message as consumed.
     */
    internal val mutableRevivalToastMessage = MutableLiveData<String?>()

    private val mutableTotalReward = MutableLiveData<Int>()

    fun getViewState() : LiveData<ViewState> {
        return mutableViewState
    }

    fun getRevivalToastMessage(): LiveData<String?> {
        return mutableRevivalToastMessage
    }

    fun getTotalReward(): LiveData<Int> {
        return mutableTotalReward
    }

    /**
     * loadDetail and the total reward fetch run concurrently in viewModelScope; neither waits for
     * the other.
     */
    init {
        loadDetail()

        viewModelScope.launch {
            val totalReward = withContext(Dispatchers.IO) {
                try {
                    feedRemoteConfigService
                        .getFeedRemoteConfig()
                        .flatMap { feedRemoteConfig ->
                            val filterName = feedRemoteConfig.getFilterNames(0)[0]
                            val feedRequestData = feedRemoteConfig.getRequestData(0, filterName)
                            // A missing request data becomes an error Single, so await throws and
                            // the fallback value is used.
                            if (feedRequestData == null) {
                                Single.error(Exception("FeedRequestData is null"))
                            } else {
                                remoteRetrieveTotalRewardUseCase.getReward(
                                    false,
                                    feedRequestData.revenueTypes,
                                    feedRequestData.categories,
                                    feedRequestData.cpsCategories
                                )
                            }
                        }.await()
                } catch (e: Exception) {
                    BuzzLog.d("LuckyBoxActivityViewModel", "Failed to load total reward: ${e.message}")
                    // Default shown whenever any step of the fetch fails.
                    135000
                }
            }
            mutableTotalReward.postValue(totalReward)
        }

    }

    fun loadDetail() {
        // Loading is posted first, so the screen clears any error state before the request;
        // onViewStateError relies on this for retry.
        mutableViewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            try {
                val luckyBoxDetail = luckyBoxService.getLuckyBoxDetail()
                this@LuckyBoxActivityViewModel.luckyBoxDetail = luckyBoxDetail

                // today is 1-based: today = 3 reads states[2]. A today of 0 or past the list end
                // throws, which is reported as ServerError.
                val isAttended = luckyBoxDetail.states[luckyBoxDetail.today - 1] == LuckyBoxState.REWARDED
                // The covi and cpc ads are fetched only when today is already rewarded. The loads
                // run one after another, each suspending until its loader calls back.
                val coviAd = if (isAttended) { loadCoviVideoAd() } else { null }
                val cpcAd = if (isAttended) { loadCpcAd() } else { null }
                // Always loaded; loadCpmAd also stores the result in the cpmAd field.
                val cpmAd = loadCpmAd()

                // For example, states [REWARDED, SKIPPED, ...] with hasShownTutorial false selects
                // the tutorial. That state carries only the cpm ad, so the covi and cpc ads loaded
                // above are not passed on.
                if (!luckyBoxDetail.hasShownTutorial && luckyBoxDetail.states.contains(LuckyBoxState.SKIPPED)) {
                    mutableViewState.postValue(ViewState.LoadedWithRevivalTutorial(luckyBoxDetail, cpmAd))
                } else {
                    mutableViewState.postValue(ViewState.Loaded(luckyBoxDetail, cpmAd, coviAd, cpcAd))
                }
            } catch (e: Exception) {
                // Only UnknownHostException counts as a network error; every other exception,
                // including index errors, becomes ServerError.
                if (e is UnknownHostException) {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }
                BuzzLog.d("LuckyBoxActivityViewModel", "Failed to load LuckyBox detail: ${e.message}")
            }
        }
    }

    fun onViewStateError() {
        loadDetail()
    }

    fun requestAttend() {
        if (mutableViewState.value is ViewState.ShowInterstitialVideoAd) return

        // The click event is sent before the detail is checked, so it is logged even when no
        // attendance follows.
        luckyBoxBiEventTracker
            .sendEvent_LuckyBoxParticipationClick_ParticipationClick()

        val detail = luckyBoxDetail
        // When daily monetization is on, attendance is deferred until closeVideoAd runs with the
        // Attend reason.
        if (detail != null && detail.monetizationDailyEnable) {
            mutableViewState.postValue(ViewState.ShowInterstitialVideoAd(ViewState.InterstitialVideoReason.Attend(detail.today)))
        } else {
            if(detail != null) attendLuckyBox(detail.today)
        }
    }

    fun requestRevival(day: Int) {
        val detail = luckyBoxDetail
        // Returns early when no detail is loaded or no revivals remain, e.g. revivableCount 0.
        if (detail == null || detail.revivableCount <= 0) return

        if (mutableViewState.value is ViewState.ShowInterstitialVideoAd) return

        if (detail.monetizationRevivalEnable) {
            mutableViewState.postValue(ViewState.ShowInterstitialVideoAd(ViewState.InterstitialVideoReason.Revival(day)))
        } else {
            reviveLuckyBox(day)
        }
    }

    /**
     * By this point attendLuckyBox has replaced luckyBoxDetail with the post-attendance detail, so
     * the all-REWARDED check sees today's result.
     */
    fun onAttendanceComplete() {
        val detail = luckyBoxDetail ?: return
        // If all days are attended after this lucky box
        if (detail.states.all { it == LuckyBoxState.REWARDED }) {
            // For example, states [REWARDED, REWARDED, REWARDED] selects the consecutive reward
            // screen; any other value falls back to Loaded.
            mutableViewState.postValue(ViewState.ShowConsecutiveReward(detail))
        } else {
            mutableViewState.postValue(ViewState.Loaded(detail, cpmAd, null, cpcAd))
        }
    }

    fun onConsecutiveRewardComplete() {
        val detail = luckyBoxDetail ?: return
        // Returns to Loaded with the cached ads; the covi ad is dropped.
        mutableViewState.postValue(ViewState.Loaded(detail, cpmAd, null, cpcAd))
    }

    fun onRevivalTutorialComplete() {
        val detail = luckyBoxDetail ?: return
        mutableViewState.postValue(ViewState.Loaded(detail, cpmAd, null, cpcAd))
    }

    fun onShowToast() {
        mutableRevivalToastMessage.postValue(null)
    }

    fun closeVideoAd() {
        // If the current state is not a pending video ad, the cast yields null and the when falls
        // into the empty branch.
        val videoAdState = mutableViewState.value as? ViewState.ShowInterstitialVideoAd
        when (val reason = videoAdState?.reason) {
            is ViewState.InterstitialVideoReason.Attend -> {
                attendLuckyBox(reason.day)
            }
            is ViewState.InterstitialVideoReason.Revival -> {
                reviveLuckyBox(reason.day)
            }
            else -> {
            }
        }
    }

    fun onVideoAdError() {
        val detail = luckyBoxDetail ?: return
        // The video failed, so the screen returns to Loaded without attending or reviving.
        mutableViewState.postValue(ViewState.Loaded(detail, cpmAd, null, cpcAd))
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun attendLuckyBox(day: Int) {
        // Shows Loading while the attendance request and both ad loads are in flight.
        mutableViewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            try {
                val luckyBoxDetail = luckyBoxService.requestAttendance(day)
                // The cpc and covi ads are always reloaded after attending, one after the other.
                val cpcAd = loadCpcAd()
                val coviAd = loadCoviVideoAd()
                // AfterAttendance is posted before the field update below. onAttendanceComplete
                // only sees the new detail once this coroutine has finished.
                mutableViewState.postValue(ViewState.AfterAttendance(luckyBoxDetail, cpmAd, cpcAd, coviAd))
                this@LuckyBoxActivityViewModel.luckyBoxDetail = luckyBoxDetail
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else if (e is LuckyBoxAlreadyRewardedError){
                    // Inside catch, the local from the try block is out of scope, so this reads
                    // the cached field. When it is null, nothing is posted.
                    val detail = luckyBoxDetail ?: return@launch
                    // An already-rewarded day shows the cached detail instead of an error.
                    mutableViewState.postValue(ViewState.Loaded(detail, cpmAd, null, cpcAd))
                } else {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }
                BuzzLog.d("LuckyBoxActivityViewModel", "Failed to attend LuckyBox: ${e.message}")
            }
        }
    }

    private fun reviveLuckyBox(day: Int) {
        // Unlike attendLuckyBox, no Loading state is posted, so the previous state stays visible
        // during the request.
        viewModelScope.launch {
            try {
                val luckyBoxDetail = luckyBoxService.requestRevival(day)
                withContext(Dispatchers.Main) {
                    // If any day is still unrewarded, the screen returns to Loaded. When every
                    // returned state is REWARDED, e.g. [REWARDED, REWARDED, REWARDED], the
                    // consecutive reward screen is shown instead.
                    if (luckyBoxDetail.states.any { it != LuckyBoxState.REWARDED }) {
                        mutableViewState.postValue(ViewState.Loaded(luckyBoxDetail, cpmAd, null, cpcAd))
                        // A toast is queued only when the response has revival text.
                        luckyBoxDetail.revivalText?.let { mutableRevivalToastMessage.postValue(it) }
                    } else {
                        mutableViewState.postValue(ViewState.ShowConsecutiveReward(luckyBoxDetail))
                    }
                }
                // The cache is updated after posting and only on success; on failure the old
                // detail remains.
                this@LuckyBoxActivityViewModel.luckyBoxDetail = luckyBoxDetail
            } catch (e: Exception) {
                if (e is UnknownHostException) {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }
                BuzzLog.d("LuckyBoxActivityViewModel", "Failed to revive LuckyBox: ${e.message}")
            }
        }
    }

    /**
     * Turns the callback-based loader into a suspend call requesting one cpm ad. It resumes with
     * the first ad or null and never throws for load errors.
     */
    private suspend fun loadCpmAd(): NativeAd? = suspendCoroutine { continuation ->
        val loader = NativeAdLoader(luckyBoxUnitId)
        loader.loadAds(
            object : NativeAdLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                    val ad = nativeAds.firstOrNull()
                    if (ad == null) {
                        BuzzLog.d("LuckyBoxActivityViewModel", "Failed to load ad ad: No ad")
                    }
                    // A null result also clears any earlier cpm ad from later Loaded states.
                    cpmAd = ad
                    continuation.resume(ad)
                }

                override fun onLoadError(adError: AdError) {
                    BuzzLog.d(
                        "LuckyBoxActivityViewModel",
                        "Failed to load ad. type: ${adError.adErrorType}, message: ${adError.message}"
                    )
                    // Resuming with null lets the caller continue and render without this ad.
                    continuation.resume(null)
                }
            },
            NativeAdLoaderParams.Builder().count(1).revenueTypes("cpm").build()
        )
    }

    /**
     * Same bridge for one cpc ad; the result, including null, replaces the cpcAd field.
     */
    private suspend fun loadCpcAd(): NativeAd? = suspendCoroutine{ continuation ->
        NativeAdLoader(luckyBoxUnitId)
            .loadAds(object : NativeAdLoader.OnAdsLoadedListener{
                override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                    val ad = nativeAds.firstOrNull()
                    if (ad == null) {
                        BuzzLog.d("LuckyBoxActivityViewModel", "Failed to load cpc ad: No ad")
                    }
                    cpcAd = ad
                    continuation.resume(ad)
                }

                override fun onLoadError(adError: AdError) {
                    BuzzLog.d(
                        "LuckyBoxActivityViewModel",
                        "Failed to load cpc ad. type: ${adError.adErrorType}, message: ${adError.message}"
                    )
                    continuation.resume(null)
                }
            }, NativeAdLoaderParams.Builder().count(1).revenueTypes("cpc").build())
    }

    /**
     * Same bridge for one video ad, but the result is not cached. It therefore appears only in the
     * state built right after this load.
     */
    private suspend fun loadCoviVideoAd(): NativeAd? = suspendCoroutine { continuation ->
        val loader = NativeAdLoader(luckyBoxUnitId)
        loader.loadAds(
            object : NativeAdLoader.OnAdsLoadedListener {
                override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                    val ad = nativeAds.firstOrNull()
                    if (ad == null) {
                        BuzzLog.d("LuckyBoxActivityViewModel", "Failed to load ad ad: No ad")
                    }
                    continuation.resume(ad)
                }

                override fun onLoadError(adError: AdError) {
                    BuzzLog.d(
                        "LuckyBoxActivityViewModel",
                        "Failed to load covi ad. type: ${adError.adErrorType}, message: ${adError.message}"
                    )
                    continuation.resume(null)
                }
            },
            NativeAdLoaderParams.Builder().count(1).revenueTypes("cpy").build()
        )
    }

    companion object
}
