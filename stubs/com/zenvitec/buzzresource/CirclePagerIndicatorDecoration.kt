// Stand-in for the zenvitec SDK's resource module (com.zenvitec.buzzresource, not served): draws one
// dot per item under a horizontal RecyclerView, the current one in the given colour.
package com.zenvitec.buzzresource

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CirclePagerIndicatorDecoration(private val activeColor: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 8f
    private val spacing = 24f

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = (radius * 4).toInt()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        val startX = (parent.width - spacing * (count - 1)) / 2f
        val y = parent.height - radius * 2
        for (i in 0 until count) {
            paint.color = if (i == active) activeColor else Color.LTGRAY
            canvas.drawCircle(startX + i * spacing, y, radius, paint)
        }
    }
}
