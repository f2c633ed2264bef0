package com.bririria.playgeto.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.FragmentMainHomeBinding
import com.bririria.playgeto.main.NPGMainViewModel

/**
 * Home tab. It shares NPGMainViewModel with the activity and the My tab, and reloads it when shown
 * with a pending refresh request.
 */
class NPGHomeFragment : Fragment() {
    companion object {
        /**
         * Set once the header's BI intro animation has played, so later header binds show the final
         * logo. Shared by every instance.
         */
        var isBiDone: Boolean = false

        /**
         * Both flags live in the companion object so other screens can request a reload before
         * this fragment is shown again.
         */
        private var sIsRefresh = false
        private var sIsMyShopRefresh = false

        fun setNeedRefresh(isRefresh: Boolean) {
            sIsRefresh = isRefresh
        }

        fun setNeedMyShopRefresh(isRefresh: Boolean) {
            sIsMyShopRefresh = isRefresh
        }
    }

    private val mainViewModel: NPGMainViewModel by activityViewModels()

    private var _binding: FragmentMainHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The shop (ShopSeq, ShopUserId) whose PC card should show the lack-of-time bubble.
     */
    private var cautionLackTimeInfo: Bundle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentMainHomeBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setWindowInsetsStatusBarPadding(binding.appbarLayout)

        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            refresh(true)
        }
        binding.refresh.setOnClickListener { refresh() }

        // The first view always loads, whatever the flags say.
        sIsRefresh = false
        sIsMyShopRefresh = false
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) consumeRefreshRequest()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) consumeRefreshRequest()
    }

    /**
     * A full refresh also covers the shop card, so a pending shop refresh is dropped with it.
     */
    private fun consumeRefreshRequest() {
        if (sIsRefresh) {
            sIsRefresh = false
            sIsMyShopRefresh = false
            refresh()
        } else if (sIsMyShopRefresh) {
            sIsMyShopRefresh = false
            activity?.let { mainViewModel.fetchLatestMyPcShop(it) }
        }
    }

    /**
     * Reloads the home data. Before the fragment is attached (the tab transaction is committed
     * asynchronously) the request is kept and runs once the fragment is shown.
     */
    fun refresh(manual: Boolean = false) {
        val a = activity
        if (!isAdded || a == null) {
            sIsRefresh = true
            return
        }
        mainViewModel.refresh(a, manual)
    }

    fun showCautionLackTimeBubble(bundle: Bundle) {
        cautionLackTimeInfo = bundle
    }

    /**
     * Any touch on the screen closes the daily-point bubble.
     */
    fun dispatchTouchEvent(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            _binding?.dailyPointBubble?.visibility = View.GONE
        }
    }
}
