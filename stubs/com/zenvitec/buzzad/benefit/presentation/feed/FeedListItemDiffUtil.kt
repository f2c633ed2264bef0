// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Compares feed rows by id and content.
package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.recyclerview.widget.DiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

object FeedListItemDiffUtil : DiffUtil.ItemCallback<FeedListItem>() {
    override fun areItemsTheSame(oldItem: FeedListItem, newItem: FeedListItem) = oldItem.viewType == newItem.viewType && oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: FeedListItem, newItem: FeedListItem) = oldItem === newItem
}
