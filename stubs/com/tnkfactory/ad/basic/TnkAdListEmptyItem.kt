// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// An empty row of a given height in pixels (a margin at the end of a list).
package com.tnkfactory.ad.basic

import android.view.ViewGroup
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkAdListEmptyItem(private val height: Int) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = android.R.layout.simple_list_item_1

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.layoutParams = viewHolder.itemView.layoutParams?.apply { this.height = this@TnkAdListEmptyItem.height }
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }
}
