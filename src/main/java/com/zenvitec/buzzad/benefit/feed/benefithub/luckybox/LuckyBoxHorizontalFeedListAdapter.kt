/*
 * Shows one horizontal row of native ad items in a RecyclerView. Every holder is a
 * NativeAdViewHolderForHorizontal that shares the view model and the row title for BI events, so
 * submitList removes items with any other view type before diffing.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.NativeAdViewHolderForHorizontal
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

internal class LuckyBoxHorizontalFeedListAdapter(
    private val viewModel: LuckyBoxHorizontalFeedFragmentViewModel,
    private val horizontalFeedTitleForBiEvent: String,
) : ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {

    /**
     * viewType is not used, since submitList keeps only native ad items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubListViewHolder {
        val benefitHubAdViewAdapter = DefaultBenefitHubAdViewAdapter()

        return NativeAdViewHolderForHorizontal(
            benefitHubAdViewAdapter,
            benefitHubAdViewAdapter.onCreateView(parent.context, parent),
            viewModel,
            horizontalFeedTitleForBiEvent,
        )
    }

    /**
     * The holder is unbound before it goes back to the pool, so each reuse runs unbind before the
     * next bind.
     */
    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        holder.unbind()
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int {
        return currentList[position].viewType
    }

    /**
     * A null list stays null and clears the adapter; otherwise three items, one with a non-native
     * view type, become a two-item list.
     */
    override fun submitList(list: List<FeedListItem>?) {
        val nativeAdList = list?.filter { FeedListItem.isNativeAdHolderViewType(it.viewType) }

        super.submitList(nativeAdList)
    }
}
