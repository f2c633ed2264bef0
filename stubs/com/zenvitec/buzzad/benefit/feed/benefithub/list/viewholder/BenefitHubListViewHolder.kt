// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A row of the benefit hub's lists.
package com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

abstract class BenefitHubListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: FeedListItem, position: Int)

    open fun unbind() {}
}
