/*
 * Loads one user's banners and exposes the outcome as LiveData view states. Loading starts in
 * init: the config is fetched on the io scheduler, and banners are fetched only if the config
 * enables the SDK, then paired with it. A disabled SDK and any failure both end in Error, and
 * onCleared disposes the subscriptions.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable as DisposableGroup

class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) : ViewModel() {
    private val disposables = DisposableGroup()
    private val _viewState: MutableLiveData<BannerViewState> = MutableLiveData()
    /**
     * Starts at 0 and changes only through onBannerShown.
     */
    private val _currentShownBannerPosition = MutableLiveData(0)

    val viewState: LiveData<BannerViewState> get() = _viewState
    val currentShownBannerPosition: LiveData<Int> get() = _currentShownBannerPosition
    var listener: BannerFragmentListener? = null

    init {
        loadBanners()
    }

    /**
     * Each call adds another subscription without cancelling earlier ones, and onCleared disposes
     * them all together.
     */
    fun loadBanners() {
        disposables.add(
            fetchBuzzBoosterConfig()
                .subscribeOn(Schedulers.io())
                .flatMap { config ->
                    if (config.sdkEnable) {
                        // Pairing gives the subscriber both the banners and the config's
                        // auto-swipe interval.
                        fetchBanners.invoke(userId).map { it to config }
                    } else {
                        Single.error(Throwable("BuzzBooster SDK is disabled - loadBanners skipped"))
                    }
                }
                .subscribe({ (banners, config) ->
                    _viewState.postValue(
                        BannerViewState.Loaded(
                            banners = banners,
                            autoSwipeIntervalMillis = config.autoSwipeIntervalMillis
                        )
                    )
                }, { throwable ->
                    BuzzLog.d("BuzzBoosterBanner", throwable)
                    // postValue is needed because, with no observeOn, the callbacks run on an io
                    // thread.
                    _viewState.postValue(BannerViewState.Error(R.string.bst_fail_to_load_banners))
                })
        )
    }

    fun onBannerShown(position: Int) {
        // postValue lets any thread report the position, and observers receive it later on the
        // main thread.
        _currentShownBannerPosition.postValue(position)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    sealed class BannerViewState {
        object Loading : BannerViewState()
        data class Loaded(
            val banners: List<Banner> = listOf(),
            val autoSwipeIntervalMillis: Long
        ) : BannerViewState()

        data class Error(@StringRes val messageResId: Int) : BannerViewState()
    }
}
