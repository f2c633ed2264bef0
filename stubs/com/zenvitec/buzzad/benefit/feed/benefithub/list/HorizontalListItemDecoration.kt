// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Spacing between the items of a horizontal list, in dp.
package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalListItemDecoration(private val spacingDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = (spacingDp * view.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) spacing else spacing / 2
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) spacing else spacing / 2
    }
}
