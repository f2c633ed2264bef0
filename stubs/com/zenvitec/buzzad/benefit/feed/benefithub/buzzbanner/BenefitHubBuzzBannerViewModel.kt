// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The benefit hub's bottom banner (the banner-ad mediation module): when the feed's remote settings
// enable it, the banner's config (placement id, size) for the view; the banner shows while the app
// bar is not collapsed.
package com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class BenefitHubBuzzBannerViewModel(
    feedRemoteConfigService: FeedRemoteConfigService,
    appBarCollapseState: LiveData<AppBarCollapseState>,
    feedBannerConfigRepository: FeedBannerConfigRepository,
    val entryPoint: EntryPoint,
) {
    private val disposables = CompositeDisposable()
    private val bannerConfig = MutableLiveData<BuzzBannerConfig?>()

    /** The banner to load, or null while there is none. */
    val buzzBannerConfig: LiveData<BuzzBannerConfig?> = bannerConfig

    val isBannerVisible: LiveData<Boolean> = appBarCollapseState.map { it != AppBarCollapseState.COLLAPSED }

    init {
        Single.zip(
            feedRemoteConfigService.isFeedBottomBannerEnabled(),
            feedRemoteConfigService.getFeedBottomBannerPlacementId(),
            BiFunction<Boolean, String, List<BuzzBannerConfig>> { enabled, placementId ->
                if (enabled && placementId.isNotEmpty()) {
                    listOf(BuzzBannerConfig.Builder().placementId(placementId).bannerSize(feedBannerConfigRepository.getBannerSize()).build())
                } else {
                    emptyList()
                }
            },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bannerConfig.value = it.firstOrNull() }, { bannerConfig.value = null })
            .also { disposables.add(it) }
    }

    fun onCleared() {
        disposables.clear()
    }
}
