/*
 * Drives a campaign details screen by posting a loading state, then fetching the campaign, the
 * booster config and the campaign's page state on the io scheduler. Those results are combined
 * into one ViewState that is posted to LiveData on the main thread, or an error state is posted if
 * any fetch fails. A load by type must fetch the campaign first, because its id is needed to look
 * up the page state; a load by id fetches all three in parallel. actionCampaign and
 * userEnteredPage depend on what an earlier load left in the view state and in campaignId. All
 * subscriptions share one CompositeDisposable that is disposed in onCleared.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CampaignViewModel(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) : ViewModel() {

    /**
     * Collects every subscription started here so that onCleared can cancel them together; once
     * disposed, their callbacks no longer run.
     */
    private val disposables = CompositeDisposable()

    private val viewStateLiveData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    /**
     * Id last handled by trackVisitEvent; a later call with the same id sends no events. It can
     * also be read and changed from outside through the getter and setter below.
     */
    private var visitedCampaignId: String? = null
    /**
     * Falls back to Page.Unknown whenever the current state has no campaign pair, which is the
     * case before any load, while loading and after an error.
     */
    val buzzBoosterPage
        get() = viewState.value?.campaignConfigPair?.first?.details?.type?.toPage() ?: Page.Unknown

    /**
     * Starts empty. The load by type assigns it only on success, while the load by id assigns it
     * before fetching anything.
     */
    var campaignId = ""

    /**
     * Example: the campaign fetched for the type has id c1, and only then is
     * fetchCampaignPageState(c1) called, while the config fetch runs alongside it; zip waits for
     * both branches.
     */
    fun loadCampaign(campaignType: CampaignType) {
        viewStateLiveData.postValue(ViewState(loading = true))
        // If either branch fails, the whole zip fails and only ViewState(error = true) is posted,
        // so no partial result is kept.
        Single.zip(
            fetchCampaign(userId, campaignType).flatMap { campaign ->
                fetchCampaignPageState(campaign.id).subscribeOn(Schedulers.io())
                    .map { campaignPageState -> Pair(campaign, campaignPageState) }
            },
            fetchBuzzBoosterConfig().subscribeOn(Schedulers.io()),
        ) { campaignAndPageState, buzzBoosterConfig ->
            // Results are packed as [campaign, config, page state]
            listOf(campaignAndPageState.first, buzzBoosterConfig, campaignAndPageState.second)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // These casts follow the order packed by the zipper above; reordering that list
                // would throw ClassCastException here.
                val campaign = it[0] as Campaign
                val buzzBoosterConfig = it[1] as BuzzBoosterConfig
                val campaignPageState = it[2] as CampaignPageState

                campaignId = campaign.id
                // postValue defers the update even on the main thread, so viewState.value holds
                // the loading state until the posted value is dispatched.
                viewStateLiveData.postValue(
                    ViewState(
                        campaignConfigPair = Pair(campaign, buzzBoosterConfig),
                        loading = false,
                        wasEnteredPage = campaignPageState.isUserEntered
                    )
                )
            }, {
                BuzzLog.d(TAG, "loadCampaign error", it)
                viewStateLiveData.postValue(ViewState(error = true))
            }).let { disposables.add(it) }
    }

    /**
     * campaignId is set at once, so userEnteredPage uses this id even if the fetch later fails.
     */
    fun loadCampaign(campaignId: String) {
        this.campaignId = campaignId
        viewStateLiveData.postValue(ViewState(loading = true))

        // All three requests need only the given id, so they run in parallel, and the first
        // failure ends the zip.
        Single.zip(
            fetchCampaign(userId, campaignId),
            fetchBuzzBoosterConfig().subscribeOn(Schedulers.io()),
            fetchCampaignPageState(campaignId).subscribeOn(Schedulers.io()),
        ) { campaign, buzzBoosterConfig, campaignPageState ->
            listOf(campaign, buzzBoosterConfig, campaignPageState)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val campaign = it[0] as Campaign
                val buzzBoosterConfig = it[1] as BuzzBoosterConfig
                val campaignPageState = it[2] as CampaignPageState
                viewStateLiveData.postValue(
                    ViewState(
                        campaignConfigPair = Pair(campaign, buzzBoosterConfig),
                        loading = false,
                        wasEnteredPage = campaignPageState.isUserEntered,
                    )
                )
            }, {
                BuzzLog.d(TAG, "loadCampaign error", it)
                viewStateLiveData.postValue(ViewState(error = true))
            })
            .let { disposables.add(it) }
    }

    /**
     * Does nothing when no campaign is loaded, which covers the initial, loading and error states.
     * On success, only the campaign's details are replaced with the participation result, and the
     * config is kept.
     */
    fun actionCampaign(url: String) {
        // The new success state leaves wasEnteredPage at its default true, whatever the loaded
        // page state held.
        viewState.value?.campaignConfigPair?.let { pair ->
            campaignActionService
                .participate(url, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { details: CampaignDetails ->
                        viewStateLiveData.postValue(
                            ViewState(
                                campaignConfigPair = pair.copy(
                                    first = pair.first.copy(
                                        details = details
                                    )
                                ),
                                loading = false
                            )
                        )
                    },
                    {
                        // The error state carries no campaign pair, so later actionCampaign calls
                        // do nothing until a reload succeeds.
                        viewStateLiveData.postValue(ViewState(error = true))
                    }
                )
                .let { disposables.add(it) }
        }
    }

    /**
     * Disposal stops any pending fetch from posting to this model after it is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Each post replaces the whole snapshot. Defaults give no data, no error, not loading and
     * wasEnteredPage true, so the loading and error states carry no campaign.
     */
    data class ViewState(
        val campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>? = null,
        val error: Boolean = false,
        val loading: Boolean = false,
        val wasEnteredPage: Boolean = true,
    )

    fun getVisitedCampaignId(): String? {
        return visitedCampaignId
    }

    fun setVisitedCampaignId(id: String?) {
        visitedCampaignId = id
    }

    /**
     * Sends the visit and session-start events once per distinct campaign id; the id is stored
     * before tracking, so a repeat call returns early. The session start takes its page from
     * buzzBoosterPage, which reads the current view state and not the campaign argument.
     */
    fun trackVisitEvent(campaign: Campaign) {
        if (visitedCampaignId == campaign.id) {
            return
        }
        visitedCampaignId = campaign.id
        mapOf(UserEventValueKey.PAGE_NAME to campaign.details.type.name).let {
            UserEventTracker.track(UserEventType.PAGE_VISIT, it)
            UserEventTracker.trackPageSessionStart(buzzBoosterPage)
        }
    }

    /**
     * Marks the page as entered for whatever campaignId a load last set, which is the empty string
     * before any load.
     */
    fun userEnteredPage() {
        updateCampaignPageState(CampaignPageState(campaignId, isUserEntered = true))
    }

    companion object {
        private const val TAG = "CampaignViewModel"
    }
}
