/*
 * Shows a horizontally paged event-banner carousel with a page indicator, and advances it
 * automatically on a timer. A single main-thread handler schedules one shared runnable, which
 * steps the pager forward. The pager's scroll-state callback and the touch listener installed in
 * bind both cancel or reschedule that runnable, so the timer pauses while the user drags or
 * touches the carousel. bind fills both adapters, starts the pager near the middle of its position
 * range and starts the timer only when there are at least two banners.
 */
package com.bririria.playgeto.main.home.holder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bririria.playgeto.databinding.LayoutMainHomeEventBannerBinding
import com.bririria.playgeto.main.home.NPGEventBannerAdapter
import com.bririria.playgeto.main.home.NPGEventBannerIndicatorAdapter
import com.bririria.playgeto.network.response.NPGEventListRes

class NPGMainHomeEventBannerHolder(
    private val binding: LayoutMainHomeEventBannerBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Delay in milliseconds between automatic page advances; it persists across binds, and an
     * empty list leaves the previous value untouched.
     */
    private var interval: Long = DEFAULT_INTERVAL
    private val bannerAdapter by lazy { NPGEventBannerAdapter() }
    private val indicatorAdapter by lazy { NPGEventBannerIndicatorAdapter() }
    /**
     * Lazy, so every post and removeCallbacks call refers to this one instance; removeCallbacks
     * only cancels posts of the same Runnable object.
     */
    private val autoMoveBannerRunnable by lazy {
        Runnable {
            // Advance one page; jump back to the start before the position overflows
            if (binding.bannerPager.getCurrentItem() < Int.MAX_VALUE - 1) {
                binding.bannerPager.currentItem = binding.bannerPager.currentItem + 1
            } else {
                binding.bannerPager.setCurrentItem(0, false)
            }
        }
    }
    /**
     * Bound to the main looper so the runnable changes the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        binding.indicator.setAdapter(indicatorAdapter)
        binding.bannerPager.setAdapter(bannerAdapter)
        binding.bannerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING,
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        // A drag, or a page still settling, cancels the pending advance so the
                        // timer doesn't jump the page mid-gesture.
                        handler.removeCallbacks(autoMoveBannerRunnable)
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (bannerAdapter.itemSize > 1) {
                            // Every return to IDLE, including the end of an animated advance made
                            // by the runnable, posts the next advance, which keeps the rotation
                            // going.
                            handler.postDelayed(autoMoveBannerRunnable, interval)
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Reduces the large pager position to a banner index for the indicator; with 4
                // banners, position 1073741821 selects index 1.
                indicatorAdapter.selected(position % bannerAdapter.itemSize)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        data: NPGEventListRes?,
        listener: View.OnClickListener?
    ) {
        listener?.let { binding.indicator.setOnClickListener(it) }
        // The banner adapter receives the same listener, including null, so banner clicks reach
        // the caller.
        bannerAdapter.onClickListener = listener
        // Returning false leaves the event unconsumed, so swipes and clicks still work; pressing
        // pauses the timer, and lifting or cancelling restarts it.
        bannerAdapter.onTouchListener = View.OnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.removeCallbacks(autoMoveBannerRunnable)
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    handler.postDelayed(autoMoveBannerRunnable, interval)
                }
            }
            false
        }

        // Clears any advance queued by an earlier bind, so a rebind doesn't leave two timers
        // stepping the pager.
        handler.removeCallbacks(autoMoveBannerRunnable)
        val list = data?.list
        // A missing response, or an interval missing or 0, gives null here.
        val rollingInterval = data?.rollingInterval?.takeIf { it > 0 }
        if (list.isNullOrEmpty()) {
            binding.bannerPager.visibility = View.GONE
            binding.indicator.visibility = View.GONE
            bannerAdapter.clear()
            indicatorAdapter.changeCount(0)
        } else {
            // The response interval is in seconds, so a value of 5 gives 5000 ms.
            interval = rollingInterval?.let { (it * 1000).toLong() } ?: DEFAULT_INTERVAL
            binding.bannerPager.setVisibility(View.VISIBLE)
            // A single banner shows no indicator, and the check further down also gives it no
            // timer.
            binding.indicator.visibility = if (list.size > 1) View.VISIBLE else View.GONE
            bannerAdapter.refreshBannerList(list)
            // Start near the middle of the page range, aligned to the first banner
            binding.bannerPager.setCurrentItem(Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % list.size, false)
            // With 4 banners, Int.MAX_VALUE / 2 is 1073741823 and 1073741823 % 4 is 3, so the
            // pager starts at 1073741820, which is index 0.
            indicatorAdapter.changeCount(list.size)
            if (list.size > 1) {
                handler.postDelayed(autoMoveBannerRunnable, interval)
            }
        }
    }

    companion object Factory {
        /**
         * Used until a bind supplies the response's interval, and when that interval is missing or 0.
         */
        private const val DEFAULT_INTERVAL: Long = 3000

        fun create(
            parent: ViewGroup
        ): NPGMainHomeEventBannerHolder {
            val binding = LayoutMainHomeEventBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NPGMainHomeEventBannerHolder(binding)
        }
    }
}
