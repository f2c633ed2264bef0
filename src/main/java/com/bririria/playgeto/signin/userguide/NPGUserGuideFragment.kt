/*
 * Shows the guide images in a full-screen, undimmed dialog, with a looping pager that advances by
 * itself and a row of indicator dots. show() stores the URL list in the arguments. onViewCreated
 * wires both adapters, the page listener and the enter button. afterInit then submits the list,
 * jumps to the middle of the loop and starts the timer. A main-thread handler reposts
 * mAutoMoveRunnable each time the pager goes idle and drops it while the user drags or the pager
 * settles; onDestroyView cancels it.
 */
package com.bririria.playgeto.signin.userguide

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import app.tracking.EventTracker
import com.bririria.playgeto.databinding.DialogUserGuideBinding

class NPGUserGuideFragment : DialogFragment() {
    private var binding: DialogUserGuideBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that span the !! throws.
     */
    private val mBinding get() = binding!!
    private val mAdapter: NPGUserGuideContentAdapter by lazy { NPGUserGuideContentAdapter() }
    private val mIndicatorAdapter: NPGUserGuideIndicatorAdapter by lazy { NPGUserGuideIndicatorAdapter() }
    private val mAutoMoveRunnable: Runnable by lazy {
        Runnable {
            // Advances one page with animation. At the last position it jumps back to 0 without
            // animation, so the index never passes the adapter's Int.MAX_VALUE count.
            if (mBinding.vpViewPager.currentItem < Int.MAX_VALUE - 1) {
                mBinding.vpViewPager.setCurrentItem(
                    mBinding.vpViewPager.currentItem + 1
                )
            } else {
                mBinding.vpViewPager.setCurrentItem(
                    0, false
                )
            }
        }
    }

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Delay between automatic advances, in milliseconds (3 seconds).
     */
    private var mInterval = 3000L

    /**
     * Read from the arguments that show() sets, which a recreated fragment keeps too.
     */
    private val mGuideItem: List<String> by lazy { requireArguments().getStringArrayList(KEY_GUIDE_ITEMS)!! }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUserGuideBinding.inflate(
            inflater,
            container,
            false,
        )

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null

        // Removing the pending runnable keeps it from reaching the now-null binding through
        // mBinding.
        mHandler.removeCallbacks(mAutoMoveRunnable)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown. That is why the full-screen layout, the
        // transparent background and the removal of the dim are applied here.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val color = ColorDrawable(Color.TRANSPARENT)
            setBackgroundDrawable(color)

            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        bindEvent()
        afterInit()
    }

    private fun initView() {
        mBinding.vpViewPager.adapter = mAdapter

        mBinding.vpIndicatorViewPager.adapter = mIndicatorAdapter
        mBinding.vpIndicatorViewPager.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun afterInit() {
        // The list must not be empty, because the modulo below and in the listeners divides by its
        // size. For example, with 4 items the start is 1073741823 - 3 = 1073741820, which maps to
        // item 0.
        mAdapter.submitItems(mGuideItem)
        mIndicatorAdapter.submitItems(mGuideItem)

        // Start near the middle of the looping list, on the first item
        mBinding.vpViewPager.setCurrentItem(
            1073741823 - (1073741823) % mGuideItem.size,
            false
        )

        // A single image gets no timer, which matches the adapter reporting only one position in
        // that case.
        if (mAdapter.getOriginItemCount() > 1) {
            mHandler.postDelayed(mAutoMoveRunnable, mInterval)
        }
    }


    private fun bindEvent() {
        mBinding.btEnter.setOnClickListener {
            // Any failure while logging is printed and swallowed, so dismiss below still runs.
            try {
                run {
                    val currentItem = mBinding.vpViewPager.currentItem
                    // Maps the looping position back to the real item index; for example, position
                    // 1073741821 with 4 items gives 1.
                    val i = currentItem % mGuideItem.size
                    EventTracker.logBrowseOk(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }

        mBinding.vpViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (mAdapter.getOriginItemCount() > 1) {
                            // The pager settles into idle after each advance, and that reposts the
                            // timer, which keeps automatic advancing going.
                            mHandler.postDelayed(mAutoMoveRunnable, mInterval)
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                        // A touch or a running scroll cancels the pending advance, so the page is
                        // not moved during the user's swipe.
                        mHandler.removeCallbacks(mAutoMoveRunnable)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The indicator knows only the real item count, so the looping position is reduced
                // before a dot is selected and the view is logged.
                val newPosition = position % mGuideItem.size
                mIndicatorAdapter.selected(newPosition)

                EventTracker.logBrowseView(newPosition)
            }
        })
    }


    /**
     * The items go into the arguments before the fragment is added, because afterInit reads them
     * through mGuideItem.
     */
    fun show(manager: FragmentManager, items: List<String>) {
        arguments = Bundle().apply { putStringArrayList(KEY_GUIDE_ITEMS, ArrayList(items)) }

        super.show(manager, tag)
    }

    companion object {
        private const val KEY_GUIDE_ITEMS = "guide_items"
    }
}
