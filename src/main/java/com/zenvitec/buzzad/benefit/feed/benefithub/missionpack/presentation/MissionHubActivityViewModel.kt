/*
 * Loads the ads for one unit with the given revenue types and publishes the result as a ViewState
 * through LiveData. The first load starts in init, and tryFetch repeats it. Each run publishes
 * Loading, then either Loaded with the converted items or Error when nothing came back.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class MissionHubActivityViewModel constructor(
    private val revenueTypes: List<String>,
    private val unitId: Long
) : ViewModel() {
    /**
     * These are the three states the activity renders; Loaded always holds at least one item,
     * because tryFetch builds it only from a non-empty list.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(val list: List<FeedListItem>) : ViewState()
        data class Error(val message: String) : ViewState()
    }

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: MutableLiveData<ViewState> = _viewState

    // A failed ad load yields an empty list instead of an exception.
    private suspend fun loadFeedItems(): List<FeedListItem> {
        // The supported ad types are taken from the feed configuration for the same unit id.
        val feedConfig = FeedConfig.Builder(unitId.toString()).build()
        val adTypes = FeedAdTypeUseCase().getFeedAdTypes(feedConfig)
        val config = AdRequestConfig.Builder()
            .count(null)
            .supportedTypes(adTypes)
            .refresh(false)
            .revenueTypes(revenueTypes.toTypedArray())
            .build()
        // await suspends until the Rx single emits and rethrows its error, which the catch turns
        // into an empty list.
        val ads: List<Ad> = try {
            AdsLoader(unitId.toString())
                .load(config, RequestTarget.V3_ADS)
                .await()
        } catch (e: Exception) {
            emptyList()
        }
        return ads.map { FeedListItem.getFeedListItemFromAd(unitId.toString(), it) }
    }

    init {
        tryFetch()
    }

    fun tryFetch() {
        // viewModelScope runs on the main thread, so setting value directly is allowed; calling
        // tryFetch again while a run is pending starts a second one.
        viewModelScope.launch {
            _viewState.value = ViewState.Loading
            val feedItems = loadFeedItems()
            // An empty result and a failed request both take this branch, so the screen shows the
            // same error for either.
            if (feedItems.isEmpty()) {
                _viewState.value = ViewState.Error("No items")
            } else {
                _viewState.value = ViewState.Loaded(feedItems)
            }
        }
    }
}
