/*
 * Loads rows of ad items, one per horizontal feed, and exposes them as a state flow. onViewCreated
 * loads each feed in turn on the IO dispatcher and emits all rows at once, so the flow stays empty
 * until the last load ends. tryAutoLoading then appends more ads to one row by index, reading the
 * rows already in the flow. Both go through loadAds, which builds a request from the feed's
 * settings and turns a failed load into an empty list.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.LuckyBoxBiEventTracker
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class LuckyBoxHorizontalFeedFragmentViewModel(
    application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    val luckyBoxFeedConfig: FeedConfig,
    val horizontalFeeds: List<HorizontalFeed>,
) : AndroidViewModel(application) {

    /**
     * One row: itemList and isLoading are var, so tryAutoLoading can set them on the Item held in
     * the flow.
     */
    data class Item(
        val title: String,
        var itemList: List<FeedListItem>,
        var isLoading: Boolean,
    )

    val luckyBoxBiEventTracker = LuckyBoxBiEventTracker(luckyBoxFeedConfig.unitId)

    /**
     * Starts empty; onViewCreated emits one Item per entry of horizontalFeeds, in the same order,
     * so row index equals feed index.
     */
    private val mutableHorizontalFeedItemList = MutableStateFlow<List<Item>>(listOf())
    val luckyBoxHorizontalFeedItemList: StateFlow<List<Item>> = mutableHorizontalFeedItemList

    /**
     * index must be in range of horizontalFeeds; isFirst becomes the refresh flag, true on the
     * first load and false when appending.
     */
    private suspend fun loadAds(index: Int, isFirst: Boolean): List<FeedListItem> {
        val horizontalFeed = horizontalFeeds[index]
        val supportedAdTypes = FeedAdTypeUseCase().getFeedAdTypes(luckyBoxFeedConfig)
        val requestTarget = RequestTarget.map(horizontalFeed.requestTargetUrl)
        val adRequestConfig = AdRequestConfig.Builder()
            .count(null)
            .supportedTypes(supportedAdTypes)
            .refresh(isFirst)
            .revenueTypes(horizontalFeed.revenueTypes?.toTypedArray())
            .categories(horizontalFeed.adCategories?.toTypedArray())
            .cpsCategories(horizontalFeed.shoppingCategories?.toTypedArray())
            .build()

        // Any exception is logged and yields an empty list, so the caller gets an empty row rather
        // than an error; each ad is then mapped to a feed list item for this unit.
        return try {
            AdsLoader(luckyBoxFeedConfig.unitId).load(adRequestConfig, requestTarget).await()
        } catch (e: Exception) {
            BuzzLog.e(TAG, ADS_LOAD_FAILED, e)
            listOf()
        }.map {
            FeedListItem.getFeedListItemFromAd(luckyBoxFeedConfig.unitId, it)
        }
    }

    fun onViewCreated() {
        viewModelScope.launch(ioDispatcher) {

            val initialItemList = mutableListOf<Item>()

            // A feed whose load fails still adds a row, so three feeds always give three rows.
            horizontalFeeds.forEachIndexed { index, horizontalFeed ->
                val ads = loadAds(index, true)
                initialItemList.add(
                    Item(
                        title = horizontalFeed.feedTitle,
                        itemList = ads,
                        isLoading = false,
                    )
                )
            }

            mutableHorizontalFeedItemList.emit(initialItemList)
        }
    }

    /**
     * Returns without change when filterIndex is out of range or autoLoading is off; otherwise
     * appends the new ads after the existing items of that row.
     */
    suspend fun tryAutoLoading(filterIndex: Int) {
        val horizontalFeed = horizontalFeeds.getOrNull(filterIndex) ?: return

        if (!horizontalFeed.autoLoading) return

        mutableHorizontalFeedItemList.value.getOrNull(filterIndex)?.isLoading = true
        val item = mutableHorizontalFeedItemList.value.getOrNull(filterIndex)
        val itemList = item?.itemList?.toMutableList() ?: mutableListOf()

        val ads = loadAds(filterIndex, false)
        itemList.addAll(ads)
        // A new list and a copied Item are assigned, because the state flow only emits when the
        // value is not equal to the old one.
        mutableHorizontalFeedItemList.value = mutableHorizontalFeedItemList.value.toMutableList().apply {
            val updatedList = this[filterIndex].copy(itemList = itemList)

            this[filterIndex] = updatedList
        }
        // Cleared on the Item just published, which copy created with isLoading still true.
        mutableHorizontalFeedItemList.value.getOrNull(filterIndex)?.isLoading = false
    }

    companion object {
        private const val TAG = "LuckyBoxHorizontalFeedFragmentViewModel"
        private const val ADS_LOAD_FAILED = "Failed to load ads"
    }
}
