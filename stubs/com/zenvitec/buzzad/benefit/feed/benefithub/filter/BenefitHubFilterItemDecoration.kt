// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Space between the filter chips: the given pixels on each side of a chip but the outer ones.
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BenefitHubFilterItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) 0 else spacing
        outRect.right = if (position == last) 0 else spacing
    }
}
