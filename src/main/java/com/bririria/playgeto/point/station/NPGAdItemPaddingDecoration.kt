/*
 * Adds the same horizontal gap of paddingSize pixels to the left and right of every RecyclerView
 * item, leaving the top and bottom offsets untouched.
 */
package com.bririria.playgeto.point.station

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NPGAdItemPaddingDecoration(private val paddingSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 좌우 여백 설정
        outRect.left = paddingSize
        outRect.right = paddingSize
    }
}
