/*
 * Ties one ad service, its repository and its use cases to a map of view models keyed by adKey.
 * Listener, bind and unbind calls all go through getOrCreateViewModel, so the first call for any
 * key creates that key's view model. Ad requests pass through the use cases to the single shared
 * service, whose per-key state the view models rely on. loadAds records the requested count before
 * loading. moveViewModelsTo empties this pool's map into another pool. dispose tears down every
 * view model and clears the service's queue and key map.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import com.zenvitec.buzzad.benefit.nativead.infrastructure.NativeRemoteConfig
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2EventListener
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2StateChangedListener
import com.zenvitec.buzzad.benefit.nativead2.internal.application.GetNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.IsAutoRefreshEnabledOnUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.LoadAdsUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.PeekNextNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.application.RefreshNativeAdUseCase
import com.zenvitec.buzzad.benefit.nativead2.internal.data.repository.NativeAdRepositoryImpl
import com.zenvitec.buzzad.benefit.nativead2.internal.data.service.NativeAdServiceImpl
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.Single

internal class NativeAd2PoolInternal(
    unitId: String,
    private val feedUnitId: String?,
    ) {
    companion object {
        const val MAX_AD_COUNT = 10
    }

    /**
     * Count from the most recent loadAds call. It is set before the load runs, so it stays
     * recorded even if the load fails.
     */
    internal var lastRequestAdCount: Int = 0
        private set

    private val viewModels = HashMap<Int, NativeAd2ViewModel>()

    /**
     * Typed as the concrete class because dispose is internal to it and not part of the service
     * interface.
     */
    private val nativeAdService: NativeAdServiceImpl

    private val loadAdsUseCase: LoadAdsUseCase

    private val getNativeAdUseCase: GetNativeAdUseCase

    private val peekNextNativeAdUseCase: PeekNextNativeAdUseCase

    private val isAutoRefreshEnabledOnUseCase: IsAutoRefreshEnabledOnUseCase

    private val refreshNativeAdUseCase: RefreshNativeAdUseCase

    init {
        // The service and the auto refresh use case share one remote config
        val nativeRemoteConfig = NativeRemoteConfig(unitId = unitId)
        nativeAdService = NativeAdServiceImpl(
            nativeAdRepository = NativeAdRepositoryImpl(unitId = unitId),
            nativeRemoteConfig = nativeRemoteConfig,
        )
        loadAdsUseCase = LoadAdsUseCase(
            nativeAdService = nativeAdService,
        )
        getNativeAdUseCase = GetNativeAdUseCase(
            nativeAdService = nativeAdService,
        )
        peekNextNativeAdUseCase = PeekNextNativeAdUseCase(
            nativeAdService = nativeAdService,
        )
        isAutoRefreshEnabledOnUseCase = IsAutoRefreshEnabledOnUseCase(
            nativeRemoteConfig = nativeRemoteConfig,
        )
        refreshNativeAdUseCase = RefreshNativeAdUseCase(nativeAdService = nativeAdService)
    }

    /**
     * A missing key always gets a new view model. So removing a listener or unbinding an unknown
     * key also adds an entry, and that entry counts in viewModelsSize.
     */
    private fun getOrCreateViewModel(adKey: Int): NativeAd2ViewModel {
        if (viewModels.containsKey(adKey).not()) {
            val nativeAd2ViewModel =
                NativeAd2ViewModel()
            putViewModel(adKey = adKey, nativeAd2ViewModel = nativeAd2ViewModel)
            return nativeAd2ViewModel
        }

        return viewModels[adKey]!!
    }

    private fun putViewModel(adKey: Int, nativeAd2ViewModel: NativeAd2ViewModel) {
        viewModels[adKey] = nativeAd2ViewModel
    }

    internal val viewModelsSize: Int
        get() = viewModels.size

    internal fun addNativeAd2EventListener(adKey: Int, listener: NativeAd2EventListener) {
        val viewModel = getOrCreateViewModel(adKey)
        viewModel.addNativeAd2EventListener(listener)
    }

    internal fun addNativeAd2StateChangedListener(adKey: Int, listener: NativeAd2StateChangedListener) {
        val viewModel = getOrCreateViewModel(adKey)
        viewModel.addNativeAd2StateChangedListener(listener)
    }

    internal fun bind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        val viewModel = getOrCreateViewModel(adKey)
        // The view model receives this pool together with the key and the view components.
        viewModel.bind(this, adKey, nativeAd2ViewComponents)
    }

    internal fun dispose() {
        // Each view model is disposed but stays in the map. After that, only the service's queue
        // and key map are cleared.
        viewModels.forEach { (key, value) ->
            value.dispose()
        }
        nativeAdService.dispose()
    }

    internal fun getNativeAd(adKey: Int): Single<NativeAd> {
        return getNativeAdUseCase(adKey = adKey)
    }

    internal fun isAutoRefreshEnabled(): Single<Boolean> {
        return isAutoRefreshEnabledOnUseCase()
    }

    internal fun loadAds(requestAdCount: Int): Single<Int> {
        lastRequestAdCount = requestAdCount
        return loadAdsUseCase(requestAdCount = requestAdCount)
    }

    /**
     * After this runs, this pool holds no view models, and viewModelsSize here reads 0.
     */
    internal fun moveViewModelsTo(adKey: Int, other: NativeAd2PoolInternal) {
        viewModels.forEach { (key, viewModel) ->
            other.putViewModel(adKey, viewModel)
        }

        viewModels.clear()
    }

    /**
     * Returns the service's ad loaded ahead without any new load. It is null until a load with
     * auto refresh on has fetched one.
     */
    internal fun peekNextNativeAd(): NativeAd? = peekNextNativeAdUseCase()

    /**
     * Loads one ad and assigns it to the key, or assigns the ad loaded ahead, as the service
     * decides.
     */
    internal fun refreshNativeAd(adKey: Int): Single<NativeAd> =
        refreshNativeAdUseCase(adKey = adKey)

    internal fun removeNativeAd2EventListener(adKey: Int, listener: NativeAd2EventListener) {
        // Looks up the view model through the same create-on-miss path as add, so removal never
        // finds a missing view model.
        val viewModel = getOrCreateViewModel(adKey)
        viewModel.removeNativeAd2EventListener(listener)
    }

    internal fun removeNativeAd2StateChangedListener(adKey: Int, listener: NativeAd2StateChangedListener) {
        val viewModel = getOrCreateViewModel(adKey)
        viewModel.removeNativeAd2StateChangedListener(listener)
    }

    internal fun unbind(adKey: Int, nativeAd2ViewComponents: NativeAd2ViewComponents) {
        val viewModel = getOrCreateViewModel(adKey)
        viewModel.unbindView(nativeAd2ViewComponents)
    }
}
