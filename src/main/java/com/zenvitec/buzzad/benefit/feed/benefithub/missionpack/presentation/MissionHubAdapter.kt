/*
 * Lists feed items in a RecyclerView and diffs submitted lists with FeedListItemDiffUtil. Each
 * item's viewType picks the holder in onCreateViewHolder, which builds only native ad holders,
 * each with a DefaultBenefitHubAdViewAdapter view and the shared launcher. Holders are unbound
 * when recycled.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class MissionHubAdapter(
    private val launcher: Launcher
) :
    ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BenefitHubListViewHolder {
        // Any other view type throws, so every submitted item must report a native ad holder view
        // type.
        return if (FeedListItem.isNativeAdHolderViewType(viewType)) {
            val viewAdapter = DefaultBenefitHubAdViewAdapter()
            val view = viewAdapter.onCreateView(parent.context, parent)
            // Only vertical padding is added, 12 on top and 4 at the bottom, each converted with
            // toPxInt against the parent's context.
            view.setPadding(
                0,
                12.toPxInt(parent.context),
                0,
                4.toPxInt(parent.context)
            )
            NativeAdViewHolderForMissionHub(viewAdapter, view, launcher)
        } else {
            throw NotImplementedError()
        }
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // Unbind runs before the holder goes back to the pool and is later bound to another item.
        holder.unbind()
        super.onViewRecycled(holder)
    }

    /**
     * The item's own viewType is returned, and onCreateViewHolder checks this value.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].viewType
}
