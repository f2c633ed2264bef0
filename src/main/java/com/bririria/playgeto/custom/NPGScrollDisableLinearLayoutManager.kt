/*
 * Vertical linear layout manager whose scrolling can be switched off with setScrollEnabled, and
 * whose smoothScrollToPosition uses its own scroller that snaps the target to the top at a fixed
 * speed.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 리니어 레이아웃 매니저에 스크롤 기능을 막기 위한 커스텀 레이아웃 매니저
 */
class NPGScrollDisableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    private var mIsScrollEnabled = true
    private val MILLISECONDS_PER_INCH = 40f

    /**
     * With the flag false this reports no vertical scrolling, so the RecyclerView ignores vertical
     * drags on the list.
     */
    override fun canScrollVertically(): Boolean {
        return mIsScrollEnabled && super.canScrollVertically()
    }

    fun setScrollEnabled(flag: Boolean) {
        mIsScrollEnabled = flag
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = ScrollDisableSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private inner class ScrollDisableSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@NPGScrollDisableLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        /**
         * -1 is LinearSmoothScroller.SNAP_TO_START, aligning the target item's top with the list's
         * top.
         */
        override fun getVerticalSnapPreference(): Int {
            return -1
        }

        /**
         * Milliseconds per pixel; at 480 dpi this is 40 / 480 ≈ 0.083, so a 1200-pixel scroll
         * takes about 100 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }

    }
}
