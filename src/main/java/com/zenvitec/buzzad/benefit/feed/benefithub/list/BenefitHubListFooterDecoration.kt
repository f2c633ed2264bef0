/*
 * Pushes the footer item down to the bottom of the list when the items above it don't fill the
 * view. For the footer only, getItemOffsets first makes sure the view has a measured height. It
 * then sets the footer's top offset to the height that the laid-out children leave free inside the
 * parent's padding.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

internal class BenefitHubListFooterDecoration : RecyclerView.ItemDecoration() {
    private fun computeRemainingHeight(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager ?: return 0
        // Example: a 1000 px list with 20 px top and bottom padding and children 300, 400 and 80
        // px high leaves 960 - 780 = 180 px. A negative result is clamped to 0.
        var pagerHeight = parent.height - parent.paddingTop - parent.paddingBottom
        // childCount counts only the views currently laid out, not every adapter item.
        val itemCount = layoutManager.childCount
        for (i in 0 until itemCount) {
            val view = layoutManager.getChildAt(i)
            if (view != null) {
                pagerHeight -= view.height
            }
        }
        return if (pagerHeight > 0) {
            pagerHeight
        } else {
            0
        }
    }

    private fun measureAndLayout(view: View, parent: ViewGroup) {
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width is exact at the parent's width minus padding, and the unspecified height lets a
        // WRAP_CONTENT footer take its natural height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offset.
        if (adapterPosition >= 0) {
            val adapter = parent.adapter!!
            if (adapter.getItemViewType(adapterPosition) == FeedListItem.ViewType.FOOTER.ordinal) {
                // A footer that was just added is still 0 px high, so it is measured first.
                // Without that, its own height would be left out of the sum and the offset would
                // come out too large.
                if (view.height == 0) {
                    measureAndLayout(view, parent)
                }
                outRect.set(0, computeRemainingHeight(parent), 0, 0)
            }
        }
    }
}
