/*
 * Adds a fixed pixel gap to RecyclerView items according to one SpaceDecoCase, chosen when the
 * decoration is made. getItemOffsets runs for every child. It compares the child's adapter
 * position with 0 and with state.itemCount - 1 to decide whether that item gets the gap. The size
 * is added to any offset already in outRect.
 */
package com.bririria.playgeto.util.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceDecoration(
    private val size: Int,
    private val case: SpaceDecoCase
) : RecyclerView.ItemDecoration() {

    /**
     * A view whose adapter position is NO_POSITION (-1) matches neither the first nor the last
     * position.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        when (case) {
            // All widens the right edge of every item, the last one included.
            SpaceDecoCase.All -> {
                outRect.right += size
            }

            // Left and Top add space only to position 0, on the left and top edges respectively.
            SpaceDecoCase.Left -> {
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.left += size
            }

            SpaceDecoCase.Middle -> {
                // The last position is state.itemCount - 1, counted over the adapter's items;
                // with 5 items Middle spaces positions 1 to 3.
                if (parent.getChildAdapterPosition(view) != 0 && parent.getChildAdapterPosition(view) != state.itemCount - 1)
                    outRect.right += size
            }

            SpaceDecoCase.Right -> {
                // Right and Bottom touch only the item at state.itemCount - 1.
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1)
                    outRect.right += size
            }

            SpaceDecoCase.Top -> {
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.top += size
            }

            SpaceDecoCase.Bottom -> {
                if (parent.getChildAdapterPosition(view) == state.itemCount - 1)
                    outRect.bottom += size
            }
        }
    }
}
