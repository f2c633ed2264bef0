/*
 * Reserves space below every item of a list and paints a filled rectangle of the given color into
 * that space, under each child currently laid out.
 */
package com.bririria.playgeto.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 아이템 사이에 커스텀 디바이더를 추가해주는 클래스
 */
class NPGDividerDecoration(
        private val dividerHeight: Float,
        private val dividerColor: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * Shared across draws; its color is reset on every drawDivider call.
     */
    private val paint: Paint = Paint()

    /**
     * The height is truncated here, so 2.7f reserves 2 pixels while drawDivider paints a 2.7-pixel
     * rectangle.
     */
    override fun getItemOffsets(outRectangle: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 전달된 높이만큼 아이템 아래쪽에 공간 할당
        outRectangle.bottom = dividerHeight.toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDivider(canvas, parent, dividerColor)
    }

    private fun drawDivider(canvas: Canvas, parent: RecyclerView, color: Int) {
        paint.color = color
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // Starts right below the child's bottom margin and spans the child's left-to-right
            // width; the default color 0 is fully transparent, so nothing visible is drawn unless
            // a color is passed.
            val top = (child.bottom + layoutParams.bottomMargin).toFloat()
            val bottom = top + dividerHeight

            // canvas에 rect를 그려줌. rect는 각 child 사이 아래쪽에 자리잡게 됨.
            canvas.drawRect(
                    child.left.toFloat(),
                    top,
                    child.right.toFloat(),
                    bottom,
                    paint
            )
        }
    }
}
