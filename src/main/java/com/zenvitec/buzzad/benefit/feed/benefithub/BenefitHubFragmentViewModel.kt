/*
 * Backs the benefit hub screen: it loads remote feed configuration, the filter tabs, feed item
 * lists, the total reward, and the lucky box, roulette and mission pack state, and exposes all of
 * it as LiveData for the fragment to observe. The screen flow runs through the single state
 * LiveData of BenefitHubState: the public check, process and on* methods do some work and then
 * call setState with the next state. List loading is split across helper callables such as
 * FeedItemFetcher, CachedFeedLoader, FeedItemListDeferredLoader and FilterListResultHandler, which
 * receive this view model and read it back through its internal members. RxJava subscriptions
 * collect in one CompositeDisposable and coroutines run in viewModelScope, and onCleared ends both
 * and unregisters the listeners added in init.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment.ScrollTo
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.BenefitHubBiEventTracker
import com.zenvitec.buzzad.benefit.feed.benefithub.buzzbanner.BenefitHubBuzzBannerViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.filter.BenefitHubFilterItem
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSection
import com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection.HighlightAdSectionDelegate
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.BenefitHubLuckyBoxViewModelHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBannerUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.scroll.AppBarCollapseState
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventListener
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzBenefitUnitConfig
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * The dispatchers are injected rather than fixed: setState and the list result handlers run on
 * mainDispatcher, and list loading runs on ioDispatcher. getExternalProfileUseCase is nullable; a
 * null value only makes initBuzzRoulette return before setting a roulette profile.
 */
class BenefitHubFragmentViewModel internal constructor(
    application: Application,
    private val feedConfig: FeedConfig,
    private val entryPoint: EntryPoint,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val profileBannerUseCase: BenefitHubProfileBannerUseCase,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    internal val luckyBoxService: LuckyBoxService,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val privacyPolicyManager: PrivacyPolicyManager,
    private val authManager: AuthManager,
    private val feedItemLoaderManager: FeedItemLoaderManager,
    private val optInPopUseCase: OptInPopUseCase,
    private val buzzRoulette: SdkFeedGame,
    private val getExternalProfileUseCase: GetExternalProfileUseCase?,
    private val feedBannerConfigRepository: FeedBannerConfigRepository,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
    private val adIdChangeTrackService: AdIdChangeTrackService,
    private val getMissionPackEnabledUseCase: GetMissionPackEnabledUseCase,
    private val getMissionPackEntryUseCase: GetMissionPackEntryUseCase,
    private val getHasVisitedBenefitHubInThisMissionPackPeriodUseCase: GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
    private val setHasVisitedBenefitHubInThisMissionPackPeriodUseCase: SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
) : AndroidViewModel(application) {

    // Copied from FeedRemoteConfig.isAutoLoadingEnabled when loadConfigs succeeds; until then it
    // stays false, so loadMoreItemsIfNeeded does nothing.
    private var isAutoLoadingEnabled: Boolean = false
    // The @get:JvmName renames on this and the other properties keep their generated getters from
    // clashing with the explicit getX() functions below, such as getRefreshButtonClicked() or
    // getState(), which would otherwise have the same JVM name and parameters. This flag is set by
    // onRefreshButtonClicked and cleared by setShowLoadingView(false).
    @get:JvmName("refreshButtonClickedProperty") var refreshButtonClicked: Boolean = false
        private set
    // Counts refresh clicks since the last reset; onRefreshButtonClicked gives up once it passes
    // 3, and resetRetryCount zeroes it at construction, on a filter change and when the initial
    // list has loaded.
    @get:JvmName("retryCountProperty") var retryCount: Int = 0
        private set
    // Only stored here, for the fragment to read back through isPrivacyPolicyBottomSheetShown.
    private var isPrivacyPolicyBottomSheetShownValue: Boolean = false

    // Set when fetchItemList fails and cleared when it succeeds or the user picks another filter.
    // While it is set, scroll-end loading is suppressed, so a failing list is not requested again
    // every time scrolling stops.
    private var isWaitingForFilterList: Boolean = false

    // These three flags are filled by loadRemoteConfigs and published together as EventZoneState;
    // they are false until then, and updateEventZone starts with those false values.
    private var isLuckyBoxEnabledValue: Boolean = false
    private var isRouletteEnabledValue: Boolean = false
    private var isMissionPackEnabledValue: Boolean = false

    // Not assigned anywhere in this class; tryOpenLuckyBoxDetailPage reads it together with a
    // CampaignError state.
    internal var initialLoadFailed: Boolean = false
    // Set asynchronously by loadConfigs, and only when the unit config's viewComponent is the
    // BenefitHub variant; while it is null, loadFilterList passes no section configs to the
    // highlight delegate.
    private var benefitHubViewComponent: BuzzBenefitUnitConfig.ViewComponent.BenefitHub? = null

    // Keyed on the unit id and entry point. The FeedView event sent in init and the SessionEnd
    // event sent in onCleared bracket a session, and onFragmentResume reads isSessionExpired from
    // it.
    @get:JvmName("biEventTrackerProperty") val biEventTracker: BenefitHubBiEventTracker =
        BenefitHubBiEventTracker(feedConfig.unitId, entryPoint)


    // Replaced only on an initial load or an All-filter reload in loadFilterList; other filter
    // switches keep the sections loaded earlier.
    private var highlightAdSectionList: List<HighlightAdSection> = listOf()
    private val highlightAdSectionDelegate = HighlightAdSectionDelegate(feedItemLoaderManager)

    // Holds every Rx subscription started here and is also handed to the lucky box helper;
    // clearing it in onCleared disposes any pending callbacks.
    private val disposables = CompositeDisposable()

    // The names the loading helpers (FeedItemFetcher, CachedFeedLoader, RewardFetcher,
    // RouletteAvailableHandler, FeedItemListDeferredLoader) call these services by.
    internal val feedListItemLoaderFactory: FeedItemLoaderManager get() = feedItemLoaderManager
    internal val placementId: String get() = feedConfig.unitId
    internal val rewardRepository: RemoteRetrieveTotalRewardUseCase get() = remoteRetrieveTotalRewardUseCase
    internal val rouletteChecker: SdkFeedGame get() = buzzRoulette
    internal fun canAllocateAd(): Boolean = privacyPolicyManager.canAllocateAd()
    // Returns the same Single as fetchCachedItemList; no retry is added here.
    internal fun loadItemListWithRetry(filterIndex: Int): Single<List<FeedListItem>> = fetchCachedItemList(filterIndex)

    // Written only through setState, which launches a coroutine on mainDispatcher, so a read of
    // state.value right after setState may still see the previous state.
    @get:JvmName("stateProperty") val state: MutableLiveData<BenefitHubState> = MutableLiveData()
    @get:JvmName("showInquiryPageProperty") val showInquiryPage = SingleLiveEvent(false)
    @get:JvmName("showProfileBannerProperty") val showProfileBanner: MutableLiveData<Boolean> = MutableLiveData()
    @get:JvmName("luckyBoxEntryProperty") val luckyBoxEntry = MutableLiveData<LuckyBoxEntry>()
    @get:JvmName("missionPackEntryProperty") val missionPackEntry = MutableLiveData<MissionPackEntryLiveData>()
    @get:JvmName("openPrivacyPolicyPageProperty") val openPrivacyPolicyPage = SingleLiveEvent(false)
    // Must stay declared above buzzBannerViewModel, because Kotlin runs property initializers top
    // to bottom and getAppBarCollapseState() would otherwise hand that view model a field that is
    // not yet set.
    @get:JvmName("appBarCollapseStateProperty") val appBarCollapseState = MutableLiveData(AppBarCollapseState.EXPANDED)
    @get:JvmName("collapseAppBarProperty") val collapseAppBar = SingleLiveEvent(false)
    // Starts at DEFAULT_TOTAL_REWARD and falls back to it when the reward fetch fails, except in
    // the age policy error case, where 0 is shown.
    @get:JvmName("totalRewardProperty") val totalReward = MutableLiveData<Int>(DEFAULT_TOTAL_REWARD)
    @get:JvmName("showScrollToTopButtonProperty") val showScrollToTopButton = MutableLiveData<Boolean>(false)
    @get:JvmName("hideBaseRewardDialogProperty") val hideBaseRewardDialog = MutableLiveData<Boolean>(false)
    // Unset until the first banner callback; the loading and error callbacks both hide the banner,
    // and only success shows it.
    @get:JvmName("boosterBannerVisibleProperty") val boosterBannerVisible = MutableLiveData<Boolean>()
    @get:JvmName("buzzBannerViewModelProperty") val buzzBannerViewModel = BenefitHubBuzzBannerViewModel(feedRemoteConfigService, getAppBarCollapseState(), feedBannerConfigRepository, entryPoint)

    // Filled once from remote config during init; it stays unset if that fetch fails.
    private val feedDynamicBannerPlacementId = MutableLiveData<String>()

    // Holds a string resource id for a toast; onFragmentStateChanged writes 0 to it.
    @get:JvmName("toastMessageIdProperty") val toastMessageId = MutableLiveData<Int>()

    // Starts with one unnamed, selected item at ALL_FILTER_INDEX, so getSelectedFilterIndex gives
    // 0 before configs arrive; loadConfigs replaces it with one item per remote filter name.
    @get:JvmName("filterItemListProperty") val filterItemList: MutableLiveData<List<BenefitHubFilterItem>> =
        MutableLiveData(listOf(BenefitHubFilterItem("", ALL_FILTER_INDEX, true)))

    @get:JvmName("showLoadingViewProperty") val showLoadingView: MutableLiveData<Boolean> = MutableLiveData()

    // Built with this view model and the shared disposables, which must already be initialized
    // above it; the lambda lets the helper push new states through setState.
    private val luckyBoxViewModelHelper: BenefitHubLuckyBoxViewModelHelper =
        BenefitHubLuckyBoxViewModelHelper(this, disposables) {
            setState(it)
        }

    // Initialized from the three flags while they are still false; loadRemoteConfigs and
    // processPrivacyPolicyGrantedState publish the real values later.
    @get:JvmName("updateEventZoneProperty") val updateEventZone = SingleLiveEvent(
        EventZoneState(
            isLuckyBoxEnabledValue,
            isRouletteEnabledValue,
            isMissionPackEnabledValue,
        )
    )


    // Forwards only the bb_benefit_banner_item_click event to BI, passing its target value when
    // that value is a String and null otherwise. It is added in init and removed in onCleared,
    // both through getBooster(), so nothing is registered while the booster is disabled.
    private val boosterUserEventListener = object : UserEventListener {
        override fun onUserEvent(userEvent: UserEvent) {
            if (userEvent.name == "bb_benefit_banner_item_click") {
                val target = userEvent.values?.get("target") as? String
                getBiEventTracker().sendEvent_BuzzboosterBanner_BuzzboosterBannerClick(target)
            }
        }
    }

    // A consent revoked while the hub is open (e.g. in the app's settings) stops the feed.
    private val privacyPolicyEventListener = PrivacyPolicyEventListener { isAgreed ->
        if (!isAgreed) onPrivacyPolicyRevoked()
    }

    // Runs after every property initializer above it, so the listeners, disposables and LiveData
    // it uses already exist. It does not load the feed list; list loading starts from the
    // state-driven methods.
    init {
        resetRetryCount()

        initBuzzRoulette()

        loadFeedDynamicBannerPlacementId()

        biEventTracker.sendEvent_Feed_FeedView()
        getBooster()?.addUserEventListener(boosterUserEventListener)

        loadLuckyBoxEntry()
        loadMissionPackEntry()
        privacyPolicyManager.privacyPolicyGrantUseCase.registerPrivacyPolicyUpdateListener(privacyPolicyEventListener)
    }

    // Every state change goes through a coroutine on mainDispatcher, so Rx callbacks and IO
    // coroutines can call this without switching threads themselves.
    internal fun setState(newState: BenefitHubState) {
        viewModelScope.launch(mainDispatcher) { state.value = newState }
    }

    private fun getBooster(): BuzzBooster? {
        if (isBuzzBoosterEnabled()) {
            return BuzzBooster.getInstance()
        }
        return null
    }

    private fun getUserProfile(): UserProfile = authManager.userProfile

    // Scroll-end paging runs only when the hub is Idle, auto loading is on and the last list fetch
    // did not fail. It reads the cached list for the selected filter and hands it to
    // ScrollEndLoader with lastVisiblePosition. The result is shown with ScrollTo.STAY so the
    // scroll position is kept; errors are only logged.
    private fun loadMoreItemsIfNeeded(lastVisiblePosition: Int) {
        if (getState().value is BenefitHubState.Idle && isAutoLoadingEnabled && !isWaitingForFilterList) {
            fetchCachedItemList(getSelectedFilterIndex()).flatMap {
                @Suppress("UNCHECKED_CAST")
                ScrollEndLoader(lastVisiblePosition, this)(it) as Single<List<FeedListItem>>
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setState(BenefitHubState.ListLoaded(it, ScrollTo.STAY))
                }, {
                    BuzzLog.d(TAG, "loadMoreItems error", it)
                }).also { disposables.add(it) }
        }
    }

    // Errors are swallowed, and feedDynamicBannerPlacementId then keeps no value.
    private fun loadFeedDynamicBannerPlacementId() {
        feedRemoteConfigService.getFeedDynamicBannerPlacementId().subscribe({
            feedDynamicBannerPlacementId.value = it
        }, {
            // Do nothing
        }).also { disposables.add(it) }

    }

    // True only when the hub shows a not-granted or revoked privacy error but ads can now be
    // allocated, meaning consent was given in the meantime; onFragmentResume then restarts from
    // Created.
    private fun isPrivacyPolicyError(): Boolean {
        val privacyError =
            getState().value is BenefitHubState.PrivacyPolicyNotGrantedError || getState().value is BenefitHubState.PrivacyPolicyRevokedError
        return privacyError && privacyPolicyManager.canAllocateAd()
    }

    // Resolves the three event zone flags one after another in viewModelScope and then publishes
    // them as one EventZoneState. If the remote roulette flag fails to load, it counts as false.
    // The roulette step suspends until the game's launch reports back: RouletteAvailableHandler
    // receives the continuation to resume, and a launch error resumes it with false. Mission pack
    // availability is only requested after the roulette result is known.
    private fun loadRemoteConfigs() {

        viewModelScope.launch {
            isLuckyBoxEnabledValue = luckyBoxService.getLuckyBoxEnabled()

            val isRouletteEnabledInRemoteConfig = try {
                feedRemoteConfigService.isFeedRouletteEnabled().await()
            } catch (e: Exception) {
                false
            }

            // Suspends until the roulette game reports whether it could be launched
            isRouletteEnabledValue = suspendCoroutine { continuation ->
                buzzRoulette.setZenvitecEnabled(isRouletteEnabledInRemoteConfig)
                buzzRoulette.launch(getApplication<Application>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        RouletteAvailableHandler(this@BenefitHubFragmentViewModel, continuation)(it)
                    }, {
                        continuation.resume(false)
                    }).also { disposables.add(it) }
            }

            // unitId is a String; toLong() throws NumberFormatException for a non-numeric id,
            // which ends this coroutine before updateEventZone is set.
            isMissionPackEnabledValue = getMissionPackEnabledUseCase(feedConfig.unitId.toLong())

            updateEventZone.value = EventZoneState(
                isLuckyBoxEnabledValue,
                isRouletteEnabledValue,
                isMissionPackEnabledValue,
            )
        }

    }

    // On failure, any earlier entry is kept; only when none exists yet is a disabled placeholder
    // entry published, so observers still get a value.
    private fun loadLuckyBoxEntry() {
        viewModelScope.launch {
            try {
                luckyBoxEntry.value = luckyBoxService.getLuckyBoxEntry()
            } catch (e: Exception) {
                if (luckyBoxEntry.value == null) {
                    luckyBoxEntry.value = LuckyBoxEntry(false, "", "", false)
                }
            }
        }
    }

    // Re-reads the entry but carries over isEntered from the current value, or false if there is
    // none, so a reload on resume or refresh keeps the flag set by onOpenMissionPackDetailPage.
    // Failures are logged and the old value stays.
    private fun loadMissionPackEntry() {
        viewModelScope.launch {
            try {
                val entry = getMissionPackEntryUseCase(feedConfig.unitId.toLong())
                val oldEntered = getMissionPackEntry().value?.isEntered ?: false
                missionPackEntry.value = MissionPackEntryLiveData(entry, oldEntered)
            } catch (e: Exception) {
                BuzzLog.d(TAG, "Failed to get mission pack entry", e)
            }
        }
    }

    // On success the amount is shown and also cached in the use case. On failure isAgePolicyError
    // decides the value: a CampaignError of type GOOGLE_AGE_POLICY shows 0, and anything else
    // shows DEFAULT_TOTAL_REWARD (135000).
    private fun fetchTotalReward(filterIndex: Int) {
        fetchTotalRewardSingle(filterIndex).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                totalReward.value = it
                remoteRetrieveTotalRewardUseCase.cacheReward(it)
            }, {
                BuzzLog.d(TAG, "loadTotalReward error. message: ${it.message}")
                if (isAgePolicyError()) {
                    totalReward.value = 0
                } else {
                    totalReward.value = DEFAULT_TOTAL_REWARD
                }
            }).also { disposables.add(it) }
    }

    // Runs FeedItemFetcher with the remote config, then drops that result and returns the cached
    // list for the same filter from fetchCachedItemList. The waiting flag is cleared on success
    // and set on failure before the error reaches the subscriber.
    internal fun fetchItemList(
        filterIndex: Int,
        clearCache: Boolean,
    ): Single<List<FeedListItem>> {
        return feedRemoteConfigService.getFeedRemoteConfig().flatMap {
            fetchFeedItems(filterIndex, clearCache, it)
        }.doOnSuccess {
            isWaitingForFilterList = false
        }.doOnError {
            isWaitingForFilterList = true
        }.onErrorResumeNext { error ->
            Single.error<List<FeedListItem>>(error)
        }.flatMap {
            fetchCachedItemList(filterIndex)
        }
    }

    private fun fetchFeedItems(
        filterIndex: Int,
        clearCache: Boolean,
        feedRemoteConfig: FeedRemoteConfig,
    ): Single<List<FeedListItem>> {
        return FeedItemFetcher(filterIndex, this, clearCache)(feedRemoteConfig)
    }

    // Each call re-reads the remote config before CachedFeedLoader builds the list; the unchecked
    // cast narrows the loader's result to Single<List<FeedListItem>>.
    private fun fetchCachedItemList(filterIndex: Int): Single<List<FeedListItem>> {
        BuzzLog.d(TAG, "getCachedItemList filterIndex: $filterIndex")
        return feedRemoteConfigService.getFeedRemoteConfig().flatMap {
            @Suppress("UNCHECKED_CAST")
            CachedFeedLoader(filterIndex, this)(it) as Single<List<FeedListItem>>
        }
    }

    private fun fetchTotalRewardSingle(filterIndex: Int): Single<Int> {
        return feedRemoteConfigService.getFeedRemoteConfig().flatMap {
            @Suppress("UNCHECKED_CAST")
            RewardFetcher(filterIndex, this)(it) as Single<Int>
        }
    }

    // The state is set first: a refresh or a non-All filter gives ListLoading, and an initial load
    // or a non-refresh reload of the All filter gives InitialListLoading. For example,
    // onFilterClicked(2) passes isInitialLoading=false and isRefresh=true, giving ListLoading,
    // while onRefreshButtonClicked on filter 0 passes false and false, so isAllFilterReload is
    // true and InitialListLoading is set. The work then runs on ioDispatcher, and both the result
    // handler and the error handler switch back to mainDispatcher.
    private fun loadFilterList(
        isInitialLoading: Boolean,
        isRefresh: Boolean,
        filterIndex: Int,
        scrollTo: ScrollTo,
    ) {
        val isAllFilterReload = !isRefresh && filterIndex == ALL_FILTER_INDEX
        if (!isInitialLoading && !isAllFilterReload) {
            setState(BenefitHubState.ListLoading)
        } else {
            setState(BenefitHubState.InitialListLoading)
        }
        viewModelScope.launch(ioDispatcher) {
            try {
                // Maps the section configs of the BenefitHub view component into
                // HighlightAdSection values; a missing component gives null, and the delegate
                // builds its list from that.
                val highlightAdSectionList = getBenefitHubViewComponent()?.highlightAdSection
                    ?.map { component -> HighlightAdSection.map(component) }
                val highlightAdSections = highlightAdSectionDelegate.createHighlightAdSectionList(
                    true,
                    highlightAdSectionList
                )
                // Items are fetched concurrently with the highlight sections. Both are awaited
                // before FilterListResultHandler sets the list state.
                val adError = Ref.ObjectRef<AdError?>()
                // coroutineScope waits for both children and cancels the other if one fails, so an
                // exception from either one reaches the catch below.
                val itemList = coroutineScope {
                    // Item loading starts first so it overlaps with awaiting the highlight
                    // sections. !isRefresh is passed through, so a refresh passes false. adError
                    // is shared with this loader and then with FilterListResultHandler.
                    val items = async { FeedItemListDeferredLoader(!isRefresh, this@BenefitHubFragmentViewModel, filterIndex, adError)() }
                    if (isInitialLoading || isAllFilterReload) {
                        // Highlight sections are replaced only on an initial load or an All-filter
                        // reload; otherwise the deferred sections are created but not awaited
                        // here.
                        this@BenefitHubFragmentViewModel.highlightAdSectionList = highlightAdSections.awaitAll()
                    }
                    items.await()
                }
                withContext(mainDispatcher) {
                    FilterListResultHandler(itemList, adError, this@BenefitHubFragmentViewModel, isRefresh, isInitialLoading, scrollTo).handle()
                }
            } catch (throwable: Exception) {
                withContext(mainDispatcher) {
                    // Any Exception thrown above, including one from the result handler, reaches
                    // FilterListErrorHandler on mainDispatcher together with the filter index.
                    FilterListErrorHandler(throwable, this@BenefitHubFragmentViewModel, filterIndex)()
                }
            }
        }
    }

    // Gives the roulette game an external profile at most once. It stops early when the use case
    // is absent, the game is not integrated or the user has no adId, and it fetches nothing if a
    // profile is already set. The profile is fetched on IO and applied on the main thread; fetch
    // errors are dropped.
    private fun initBuzzRoulette() {
        if (getExternalProfileUseCase == null) {
            BuzzLog.d(TAG, "initBuzzRoulette FAIL getExternalProfileUseCase is null")
            return
        }
        if (!buzzRoulette.isIntegrated) {
            BuzzLog.d(TAG, "initBuzzRoulette FAIL buzzRoulette is not integrated")
            return
        }
        if (buzzRoulette.isProfileSet()) {
            BuzzLog.d(TAG, "initBuzzRoulette BYPASS buzzRoulette.profile is already set")
        } else {
            // Returns without logging when adId is null.
            val userId = authManager.userProfile?.adId ?: return
            getExternalProfileUseCase.execute(feedConfig.unitId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    BuzzLog.d(TAG, "initBuzzRoulette TRY buzzRoulette.setProfile")
                    buzzRoulette.setProfile(it!!, userId)
                }, {

                }).also { disposables.add(it) }
        }
    }

    // Claims a reward offered by checkBaseReward. A missing userId or adId ends the flow in Idle
    // wrapping the current state. On success the popup receives the amount with a P suffix, so an
    // amount of 100 gives "100P"; failures go to BaseRewardErrorHandler together with the reward.
    private fun requestBaseReward(baseReward: BaseReward) {

        if (getUserProfile().userId.isNullOrEmpty()) {
            BuzzLog.d(
                TAG,
                "requestBaseReward error: userId is null or empty. userId: ${getUserProfile().userId}"
            )
            setState(BenefitHubState.Idle(getState().value))
            return
        }
        if (getUserProfile().adId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "requestBaseReward error: adId is empty. adId: ${getUserProfile().adId}")
            setState(BenefitHubState.Idle(getState().value))
            return
        }

        val requestBaseReward = baseRewardUseCase.requestBaseReward(
            getUserProfile().userId!!,
            getUserProfile().adId,
            getUserProfile().userDeviceId,
            feedConfig.unitId,
            baseReward,
        )
        requestBaseReward
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setState(BenefitHubState.ShowBaseRewardPopup("${baseReward.amount}P"))
            }, {
                BaseRewardErrorHandler(baseReward, this)(it)
            }).also { disposables.add(it) }
    }

    // Errors from starting the game are only logged.
    fun navigateToRoulette(activity: Activity) {
        buzzRoulette.start(activity) {
            BuzzLog.d(TAG, "navigateToRoulette error", it)
        }
    }

    // Reads the privacy policy manager from the BuzzAdBenefitBase singleton rather than the
    // injected one; checkPrivacyPolicy treats true as consent granted.
    fun isBaseRewardAvailable(): Boolean =
        BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager().canAllocateAd()

    fun boosterBannerOnError() {
        boosterBannerVisible.value = false
    }

    fun boosterBannerOnLoading() {
        boosterBannerVisible.value = false
    }

    fun boosterBannerOnSuccess() {
        boosterBannerVisible.value = true
    }

    // Compares the current ad id with the stored one, using the request data of the selected
    // filter with 0 as the first argument to the config getters. A true result shows the changed
    // dialog and leaves storing the id to onAdIdChangedDialogClosedWithYes; false stores the id
    // and moves on to CheckBaseReward. Missing request data, or any other error, also moves on to
    // CheckBaseReward without storing the id.
    fun checkAdIdChanged() {

        feedRemoteConfigService.getFeedRemoteConfig().flatMap {
            val filterNames = it.getFilterNames(0)
            val currentFilterIndex = getSelectedFilterIndex()
            val currentRequestData = it.getRequestData(
                0,
                filterNames[currentFilterIndex]
            )
                ?: return@flatMap Single.error<Boolean>(Exception("FeedRequestData is null"))
            adIdChangeTrackService.trackAdIdChange(
                false,
                currentRequestData.revenueTypes,
                currentRequestData.categories,
                currentRequestData.cpsCategories,
                getUserProfile().adId
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it) {
                //광고아이디가 바뀜
                setState(BenefitHubState.ShowAdIdChangedDialog)
            } else {
                adIdChangeTrackService.storeAdId(getUserProfile().adId)
                setState(BenefitHubState.CheckBaseReward)
            }

        },
            {
                BuzzLog.d(TAG, "checkAdIdChanged error: ", it)
                setState(BenefitHubState.CheckBaseReward)
            }).also { disposables.add(it) }

    }

    // Applies the same userId and adId checks as requestBaseReward. A fetched reward with a
    // positive amount is then requested; an amount of 0 or less leaves the state unchanged, and
    // fetch errors fall back to Idle.
    fun checkBaseReward() {
        if (getUserProfile().userId.isNullOrEmpty()) {
            BuzzLog.d(
                TAG,
                "checkBaseReward error: userId is null or empty. userId: ${getUserProfile().userId}"
            )
            setState(BenefitHubState.Idle(getState().value))
            return
        }
        if (getUserProfile().adId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "checkBaseReward error: adId is empty. adId: ${getUserProfile().adId}")
            setState(BenefitHubState.Idle(getState().value))
            return
        }

        baseRewardUseCase.fetchFeedBaseReward(
            getUserProfile().userId!!,
            getUserProfile().adId,
            getUserProfile().userDeviceId,
            feedConfig.unitId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.amount > 0) {
                requestBaseReward(it)
            }
        }, {
            BuzzLog.d(TAG, "checkBaseReward error: ", it)
            setState(BenefitHubState.Idle(getState().value))
        }).also { disposables.add(it) }
    }

    fun checkFamiliesPolicy() {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            setState(BenefitHubState.RestrictedByFamiliesPolicyError)
        } else {
            setState(BenefitHubState.UnrestrictedByFamiliesPolicy)
        }
    }

    // The consent check runs in a main-dispatcher coroutine, which then sets either
    // PrivacyPolicyNotGrantedError, carrying the manager, or PrivacyPolicyGranted.
    fun checkPrivacyPolicy() {
        viewModelScope.launch(mainDispatcher) {
            if (!isBaseRewardAvailable()) {
                setState(BenefitHubState.PrivacyPolicyNotGrantedError(privacyPolicyManager))
            } else {
                setState(BenefitHubState.PrivacyPolicyGranted)
            }
        }
    }

    // Only a null userId counts as unset here, while the base reward checks also reject an empty
    // one.
    fun checkUserProfileIsSet() {
        if (getUserProfile().userId == null) {
            setState(BenefitHubState.ProfileNotSetError)
        } else {
            setState(BenefitHubState.ProfileIsSet)
        }
    }

    suspend fun fetchHighlightAdSection(sectionFeedConfig: FeedConfig): List<FeedListItem> =
        highlightAdSectionDelegate.fetchItemList(sectionFeedConfig)

    fun getAppBarCollapseState(): LiveData<AppBarCollapseState> = appBarCollapseState

    fun getBenefitHubViewComponent(): BuzzBenefitUnitConfig.ViewComponent.BenefitHub? = benefitHubViewComponent

    fun getBiEventTracker(): BenefitHubBiEventTracker = biEventTracker

    fun getBoosterBannerVisible(): LiveData<Boolean> = boosterBannerVisible

    fun getBuzzBannerViewModel(): BenefitHubBuzzBannerViewModel = buzzBannerViewModel

    internal val buzzBenefitHeaderEnabled: Single<Boolean> get() = feedRemoteConfigService.getBuzzBenefitHeaderEnabled()

    fun getCollapseAppBar(): LiveData<Boolean> = collapseAppBar

    // Falls back to an empty name when the list is unset or the selected index is out of range,
    // for example -1.
    fun getCurrentFilterName(): String = getFilterItemList().value?.getOrNull(getSelectedFilterIndex())?.name ?: ""

    fun getFeedDynamicBannerPlacementId(): LiveData<String> = feedDynamicBannerPlacementId

    // Maps a filter name to its tab position; an empty name, an unknown name or an unset list logs
    // an error and gives ALL_FILTER_INDEX.
    internal fun getFilterIndexFromName(filterName: String): Int {
        if (filterName.isEmpty()) {
            BuzzLog.e(TAG, "filterName is empty. Return ALL_FILTER_INDEX.")
            return ALL_FILTER_INDEX
        }

        val result = getFilterItemList().value?.indexOfFirst { it.name == filterName } ?: -1
        if (result == -1) {
            BuzzLog.e(TAG, "Cannot find filter index from name: $filterName. Return ALL_FILTER_INDEX.")
            return ALL_FILTER_INDEX
        }

        return result
    }

    fun getFilterItemList(): LiveData<List<BenefitHubFilterItem>> = filterItemList

    fun getHideBaseRewardDialog(): LiveData<Boolean> = hideBaseRewardDialog

    fun getHighlightAdSectionList(): List<HighlightAdSection> = highlightAdSectionList

    fun getLauncher(): Launcher? = feedConfig.launcher

    fun getLuckyBoxEntry(): LiveData<LuckyBoxEntry> = luckyBoxEntry

    internal fun getLuckyBoxInterstitialBannerPlacementId(): Single<String> =
        feedRemoteConfigService.getLuckyBoxInterstitialBannerPlacementId()

    fun getLuckyBoxInterstitialNativeAd(): NativeAd? = luckyBoxViewModelHelper.getInterstitialAd()

    internal fun getLuckyBoxInterstitialUnitId(): Single<String> =
        feedRemoteConfigService.getLuckyBoxInterstitialUnitId()

    suspend fun getLuckyBoxUnit(): LuckyBoxUnit? = luckyBoxService.getLuckyBoxUnit()

    fun getMissionPackEntry(): LiveData<MissionPackEntryLiveData> = missionPackEntry

    fun getOpenPrivacyPolicyPage(): LiveData<Boolean> = openPrivacyPolicyPage

    fun getRefreshButtonClicked(): Boolean = refreshButtonClicked

    fun getRetryCount(): Int = retryCount

    // indexOfFirst returns -1 when no item is selected; only a null list returns ALL_FILTER_INDEX
    // early through let.
    fun getSelectedFilterIndex(): Int =
        filterItemList.value?.indexOfFirst {
            it.isSelected
        }.let {
            it ?: return ALL_FILTER_INDEX
        }

    fun getShowInquiryPage(): LiveData<Boolean> = showInquiryPage

    fun getShowLoadingView(): LiveData<Boolean> = showLoadingView

    fun getShowProfileBanner(): LiveData<Boolean> = showProfileBanner

    fun getShowScrollToTopButton(): LiveData<Boolean> = showScrollToTopButton

    fun getState(): LiveData<BenefitHubState> = state

    fun getToastMessageId(): LiveData<Int> = toastMessageId

    fun getTotalReward(): LiveData<Int> = totalReward

    fun getUpdateEventZone(): LiveData<EventZoneState> = updateEventZone

    // Only the first call sets Created(null); when the fragment is recreated while this view model
    // survives, the existing state is kept.
    fun initialize() {
        if (getState().value != null) return
        setState(BenefitHubState.Created(null))
    }

    // True only for a CampaignError whose adError type is GOOGLE_AGE_POLICY.
    fun isAgePolicyError(): Boolean {
        val stateValue = getState().value
        if (stateValue is BenefitHubState.CampaignError) {
            return stateValue.adError.adErrorType == AdError.AdErrorType.GOOGLE_AGE_POLICY
        }
        return false
    }

    // Any error while reading the cached All-filter list counts as an empty list.
    suspend fun isAllFilterEmpty(): Boolean =
        fetchCachedItemList(ALL_FILTER_INDEX).onErrorResumeNext {
            Single.just(emptyList())
        }.await().isEmpty()

    fun isBuzzBoosterEnabled() = BuzzAdBenefitBase.getInstance().isBuzzBoosterEnabled

    // False when no mission pack entry is loaded; otherwise true unless a visit was recorded for
    // this entry's startTime through onVisitedBenefitHubInThisMissionPackPeriod.
    fun isFirstVisitInThisMissionPackPeriod(): Boolean =
        getMissionPackEntry().value?.missionPackEntry?.let {
            !getHasVisitedBenefitHubInThisMissionPackPeriodUseCase(it.startTime)
        } ?: false

    fun isPrivacyPolicyBottomSheetShown(): Boolean = isPrivacyPolicyBottomSheetShownValue

    // Starts three independent loads: the event zone flags, the feed config zipped with the opt-in
    // pop flag, and the unit config's view component. Only the zipped load sets a state,
    // ConfigsLoaded on success or UnknownError if either source fails. The view component is
    // written in its own coroutine, so it can still be null when ConfigsLoaded is handled.
    fun loadConfigs() {
        loadRemoteConfigs()

        val feedRemoteConfig = feedRemoteConfigService.getFeedRemoteConfig()
        val isOptInPopEnabled = feedRemoteConfigService.isOptInPopEnabled()

        Single.zip(
            feedRemoteConfig,
            isOptInPopEnabled,
            BiFunction<FeedRemoteConfig, Boolean, List<Any>> { config, enabled ->
                listOf(config, enabled)
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val feedRemoteConfig = it[0] as FeedRemoteConfig
                val isOptInPopEnabled = it[1] as Boolean
                BuzzLog.d(TAG, "loadConfigs.\n" +
                        "\tisAutoLoadingEnabled: ${feedRemoteConfig.isAutoLoadingEnabled}\n" +
                        "\tfeedRemoteConfig: ${feedRemoteConfig}\n" +
                        "\tisOptInPopEnabled: ${isOptInPopEnabled}\n")

                isAutoLoadingEnabled = feedRemoteConfig.isAutoLoadingEnabled

                // Selection carries over by index, because getSelectedFilterIndex still reads the
                // old list while the new one is mapped. With the initial placeholder list, index 0
                // is selected, so the first remote filter becomes selected.
                filterItemList.value =
                    feedRemoteConfig.getFilterNames(0).mapIndexed { index, name ->
                        BenefitHubFilterItem(
                            name,
                            index,
                            index == getSelectedFilterIndex(),
                        )
                    }.toList()

                optInPopUseCase.setOptInPopEnabled(isOptInPopEnabled)

                setState(BenefitHubState.ConfigsLoaded(feedRemoteConfig))
            }, {
                setState(BenefitHubState.UnknownError("BenefitHubFragmentViewModel loadConfigs error: $it"))
            }).also {
                disposables.add(it)
            }

        viewModelScope.launch {
            val buzzBenefitUnitConfig = feedRemoteConfigService.getBuzzBenefitUnitConfig()
            BuzzLog.d(TAG, "[Highlight] buzzBenefitUnitConfig: $buzzBenefitUnitConfig")
            if (buzzBenefitUnitConfig.viewComponent is BuzzBenefitUnitConfig.ViewComponent.BenefitHub) {
                benefitHubViewComponent =
                    buzzBenefitUnitConfig.viewComponent as BuzzBenefitUnitConfig.ViewComponent.BenefitHub
            }
        }
    }

    // The ad id is not stored, so the next check compares against the old value again.
    fun onAdIdChangedDialogClosedWithNo() {
        setState(BenefitHubState.CheckBaseReward)
    }

    fun onAdIdChangedDialogClosedWithYes() {
        adIdChangeTrackService.storeAdId(getUserProfile().adId)
        setState(BenefitHubState.CheckBaseReward)
    }

    // Sets the same zero reward that fetchTotalReward uses on an age policy failure, and also
    // hides the profile banner.
    fun onAgePolicyError() {
        totalReward.value = 0
        showProfileBanner.value = false
    }

    fun onBaseRewardDialogCloseButtonClicked() {
        setState(BenefitHubState.Idle(getState().value))
    }

    // Undoes init: removes the booster and privacy listeners, clears the banner view model and
    // every Rx subscription, then sends the session end event.
    override fun onCleared() {
        getBooster()?.removeUserEventListener(boosterUserEventListener)
        privacyPolicyManager.privacyPolicyGrantUseCase.unregisterPrivacyPolicyUpdateListener(privacyPolicyEventListener)
        buzzBannerViewModel.onCleared()
        disposables.clear()
        biEventTracker.sendEvent_Feed_SessionEnd()
        super.onCleared()
    }

    // Tapping the already selected filter only collapses the app bar. A new filter resets the
    // retry count and the wait flag, marks only the tapped item as selected, reloads as a refresh
    // scrolled to the top, and logs the click. The logged name is read from the list that was just
    // set, because LiveData.setValue updates synchronously.
    fun onFilterClicked(filterIndex: Int) {
        collapseAppBar.value = true
        if (filterIndex == getSelectedFilterIndex()) {
            return
        }

        resetRetryCount()
        isWaitingForFilterList = false

        filterItemList.value = getFilterItemList().value?.mapIndexed { index, item ->
            BenefitHubFilterItem(
                item.name,
                item.index,
                index == filterIndex
            )
        }
        loadFilterList(false, true, filterIndex, ScrollTo.TOP)
        biEventTracker.sendEvent_Feed_AdFilterClick(getFilterItemList().value!![filterIndex].name, filterIndex)
    }

    // The order matters here. A privacy error that can now be cleared restarts from Created and
    // skips the rest. Otherwise a pending lucky box interstitial is shown with its return state
    // and the lucky box entry is reloaded, the mission pack entry is reloaded, an expired BI
    // session reloads the selected filter in place, and the profile banner and pop activation
    // modal are re-checked against remote config.
    fun onFragmentResume() {
        if (isPrivacyPolicyError()) {
            setState(BenefitHubState.Created(getState().value))
            return
        }
        if (getState().value is BenefitHubState.CheckLuckyBoxInterstitial) {
            luckyBoxViewModelHelper.showLuckyBoxInterstitial((getState().value as BenefitHubState.CheckLuckyBoxInterstitial).returnState)
            loadLuckyBoxEntry()
        }

        loadMissionPackEntry()

        if (biEventTracker.isSessionExpired) {
            loadFilterList(
                false, false,
                getSelectedFilterIndex(), ScrollTo.STAY
            )
        }

        feedRemoteConfigService.getBuzzBenefitUserProfileBannerEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    showProfileBanner.value =
                        profileBannerUseCase.canShowProfileBanner(getUserProfile())
                } else {
                    showProfileBanner.value = false
                }
            }, {

            }).also { disposables.add(it) }

        feedRemoteConfigService.getBuzzBenefitPopActivationModalEnabled()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    if (optInPopUseCase.shouldShowOptInAndShowPopDialog()) {
                        BuzzLog.d(
                            TAG,
                            "showOptInPopAndShowPopDialogIfNeeded: shouldShowOptInAndShowPopButton is true"
                        )
                        optInPopUseCase.setDoNotShowDialogUntilRestartBenefitHub()
                        setState(BenefitHubState.ShowPopActivationModalDialog(optInPopUseCase))
                    } else {
                        BuzzLog.d(
                            TAG,
                            "showOptInPopAndShowPopDialogIfNeeded: shouldShowOptInAndShowPopButton is false"
                        )
                    }
                } else {
                    BuzzLog.d(
                        TAG,
                        "BuzzBenefitPopActivationModalEnabled remote config is false"
                    )
                }
            }, {

            }).also { disposables.add(it) }
    }

    // Resets the toast id to 0 and restarts the flow from Created, keeping the previous state
    // inside it.
    fun onFragmentStateChanged() {
        toastMessageId.value = 0
        setState(BenefitHubState.Created(getState().value))
    }

    fun onInquiryButtonClicked() {
        showInquiryPage.value = true
    }

    fun onItemListScrollStateIdle(lastVisiblePosition: Int) {
        loadMoreItemsIfNeeded(lastVisiblePosition)
    }

    fun onListLoaded() {
        setState(BenefitHubState.Idle(getState().value))
    }

    // Saves the state to return to; onFragmentResume picks up CheckLuckyBoxInterstitial and shows
    // the interstitial.
    fun onLuckyBoxDetailPageShowed(returnState: BenefitHubState) {
        setState(BenefitHubState.CheckLuckyBoxInterstitial(returnState))
    }

    // Restores the state saved in ShowLuckyBoxInterstitial; if the current state is anything else,
    // it logs an error and falls back to Idle.
    fun onLuckyBoxInterstitialCloseButtonClicked() {
        setState(
            (getState().value as? BenefitHubState.ShowLuckyBoxInterstitial)
                ?.returnState ?: run {
                BuzzLog.e(TAG, "onLuckyBoxInterstitialCloseButtonClicked: state is not ShowLuckyBoxInterstitial")
                BenefitHubState.Idle(getState().value)
            }
        )
    }

    // postValue publishes asynchronously; when no entry is loaded, null is posted.
    fun onOpenMissionPackDetailPage() {
        getMissionPackEntry()
            .value
            ?.copy(
                isEntered = true
            ).let {
                missionPackEntry.postValue(it)
            }
    }

    fun onOpenPrivacyPolicyButtonClicked() {
        openPrivacyPolicyPage.value = true
    }

    fun onPopActivationFailed() {
        setState(BenefitHubState.Idle(getState().value))
    }

    fun onPrivacyPolicyButtonClicked() {
        setState(BenefitHubState.PrivacyPolicyNotGrantedError(privacyPolicyManager))
    }

    fun onPrivacyPolicyGranted() {
        setState(BenefitHubState.PrivacyPolicyGranted)
    }

    fun onPrivacyPolicyRevoked() {
        setState(BenefitHubState.PrivacyPolicyRevokedError(privacyPolicyManager))
    }

    fun onProfileBannerClicked() {
        setState(BenefitHubState.ShowProfileBottomSheet)
    }

    fun onProfileBannerCloseButtonClicked() {
        // Stores the close time so profileBannerUseCase can take it into account later.
        profileBannerUseCase.setProfileBannerClosedTimestamp(System.currentTimeMillis())
        showProfileBanner.value = false
    }

    fun onProfileBottomSheetCloseButtonClicked() {
        setState(BenefitHubState.Idle(getState().value))
    }

    // Rebuilds the global user profile with the new birth year and gender, resets the feed item
    // loader for this unit's config, hides the banner and restarts from Created.
    fun onProfileBottomSheetSubmitButtonClicked(birthYear: Int, gender: UserProfile.Gender) {
        val userProfile =
            UserProfile.Builder(BuzzAdBenefitBase.getInstance().core.userProfile)
                .birthYear(birthYear)
                .gender(gender)
                .build()
        BuzzAdBenefitBase.getInstance().core.userProfile = userProfile
        feedItemLoaderManager.getFeedListItemLoader(feedConfig).reset()
        showProfileBanner.value = false
        setState(BenefitHubState.Created(getState().value))
    }

    // Every click is counted. In NetworkError, clicks 1 to 3 reload the selected filter, the
    // remote configs, the lucky box and the mission pack, and the 4th click finishes. In any state
    // other than NetworkError or CampaignError, a click finishes at once. In CampaignError, clicks
    // 1 to 3 reload the selected filter; the 4th finishes if the All filter is already selected,
    // and otherwise switches to it, which also resets retryCount to 0.
    fun onRefreshButtonClicked() {
        refreshButtonClicked = true
        retryCount++
        if (getState().value is BenefitHubState.NetworkError) {
            if (retryCount > 3) {
                setState(BenefitHubState.Finish)
                return
            }
            loadFilterList(false, false, getSelectedFilterIndex(), ScrollTo.STAY)
            loadRemoteConfigs()

            loadLuckyBoxEntry()
            loadMissionPackEntry()
            return
        }
        if (getState().value !is BenefitHubState.CampaignError) {
            setState(BenefitHubState.Finish)
            return
        }
        if (retryCount > 3) {
            if (getSelectedFilterIndex() == ALL_FILTER_INDEX) {
                setState(BenefitHubState.Finish)
                return
            } else {
                onFilterClicked(ALL_FILTER_INDEX)
                return
            }
        }
        loadFilterList(false, false, getSelectedFilterIndex(), ScrollTo.STAY)
    }

    fun onScrollInducerButtonClicked() {
        biEventTracker.sendEvent_Feed_ScrollDownForMoreClick()
        collapseAppBar.value = true
    }

    fun onSwipeDownAndScrollUp() {
        // The scroll-to-top button appears only when scrolling up while the app bar is collapsed.
        showScrollToTopButton.value = getAppBarCollapseState().value == AppBarCollapseState.COLLAPSED
    }

    fun onSwipeUpAndScrollDown() {
        showScrollToTopButton.value = false
    }

    fun onVisitedBenefitHubInThisMissionPackPeriod() {
        missionPackEntry.value?.missionPackEntry?.let {
            setHasVisitedBenefitHubInThisMissionPackPeriodUseCase(it.startTime)
        }
    }

    // Needs a non-null current state, which becomes the return state of the detail page; the
    // interstitial starts loading after the page state is set.
    suspend fun openLuckyBoxDetailPage() {
        setState(BenefitHubState.ShowLuckyBoxDetailPage(getState().value!!, luckyBoxService.getLuckyBoxUnit()))
        luckyBoxViewModelHelper.loadInterstitial()
    }

    // The list has loaded, so retries reset and the ad id check comes next.
    fun processInitialListLoadedState() {
        resetRetryCount()
        setState(BenefitHubState.CheckAdIdChanged)
    }

    // The reward fetch starts while the list is still loading.
    fun processInitialListLoadingState() {
        fetchTotalReward(getSelectedFilterIndex())
    }

    // Starts the initial list load and republishes the event zone flags with whatever
    // loadRemoteConfigs has set so far, which may still be false.
    fun processPrivacyPolicyGrantedState() {
        loadFilterList(true, true, getSelectedFilterIndex(), ScrollTo.STAY)
        updateEventZone.value = EventZoneState(
            isLuckyBoxEnabledValue,
            isRouletteEnabledValue,
            isMissionPackEnabledValue,
        )
    }

    fun resetRetryCount() {
        retryCount = 0
    }

    fun setNewAppBarCollapseState(newState: AppBarCollapseState) {
        appBarCollapseState.value = newState
    }

    fun setPrivacyPolicyBottomSheetShown(shown: Boolean) {
        isPrivacyPolicyBottomSheetShownValue = shown
    }

    // Hiding the loading view also clears the refresh click flag.
    fun setShowLoadingView(isShow: Boolean) {
        showLoadingView.value = isShow
        if (!isShow) {
            refreshButtonClicked = false
        }
    }

    fun setUserInteractedWithAd() {
        profileBannerUseCase.setUserInteractedWithAd()
        optInPopUseCase.setUserInteractedWithAd()
    }

    // Waits 1800 ms and then hides the popup only if it is still shown; if the state changed in
    // the meantime, nothing happens.
    fun startBaseRewardCloseTimer() {
        viewModelScope.launch(mainDispatcher) {
            delay(1800)
            if (getState().value is BenefitHubState.ShowBaseRewardPopup) {
                hideBaseRewardDialog.value = true
            }
        }
    }

    // Shows a toast instead of opening the page when the initial load failed in CampaignError or
    // no lucky box unit is available. postValue is used because it can be called from any thread.
    suspend fun tryOpenLuckyBoxDetailPage() {
        if (getState().value is BenefitHubState.CampaignError && initialLoadFailed) {
            toastMessageId.postValue(R.string.zenvitec_feed_lucky_box_error_message_try_again)
            return
        }
        val luckyBoxUnit = luckyBoxService.getLuckyBoxUnit()
        if (luckyBoxUnit == null) {
            toastMessageId.postValue(R.string.zenvitec_feed_lucky_box_error_message_try_again)
        } else {
            openLuckyBoxDetailPage()
        }
    }

    // Published as one value so the event zone updates all three entries together.
    data class EventZoneState(
        val isLuckyBoxEnabled: Boolean,
        val isRouletteEnabled: Boolean,
        val isMissionPackEnabled: Boolean,
    )

    // Pairs the loaded entry with whether its detail page was opened while this view model was
    // alive.
    data class MissionPackEntryLiveData(
        val missionPackEntry: MissionPackHubEntry,
        val isEntered: Boolean,
    )

    // ALL_FILTER_INDEX is the first filter tab and the fallback for empty or unknown names;
    // DEFAULT_TOTAL_REWARD is shown before the first reward fetch and after failures other than
    // the age policy case.
    companion object {
        private const val TAG = "BenefitHubFragmentViewModel"
        const val ALL_FILTER_INDEX = 0
        const val DEFAULT_TOTAL_REWARD: Int = 135000
        const val DEFAULT_TAB_INDEX = 0
    }
}
