/*
 * Hosts the inventory screen, where a two-tab layout decides whether the child list fragment shows
 * usable items (tab 0) or the other tab (tab 1). The choice is held in mIsUsableView. onCreate
 * reads it from saved state or the arguments, and onViewCreated uses it for the first tab and the
 * child setup. After that, the tab listener updates it and passes it to the child through
 * refreshListView. The child list fragment is reused from the flInventoryListLayout container or
 * added there, and it is given the network error view. Other code calls refreshView to force a tab
 * and category and to mark the list for refresh.
 */
package com.bririria.playgeto.main.inventory

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.tracking.AnalyticsLogger
import app.support.toBundle
import com.google.android.material.tabs.TabLayout
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.FragmentMainInventoryNewBinding
import com.bririria.playgeto.main.NPGMainActivity
import coupon.CouponType

class NPGMainInventoryFragment : Fragment() {

    /**
     * True means tab 0 and false means tab 1. It is saved in onSaveInstanceState so that
     * recreation restores the same tab.
     */
    private var mIsUsableView = true

    companion object{
        fun newInstance(args: NPGMainInventoryArgs) : NPGMainInventoryFragment {
            val fragment = NPGMainInventoryFragment()
            fragment.arguments = args.toBundle()
            return fragment
        }

        private const val STATE_IS_USABLE_VIEW = "state_is_usable_view"
    }

    private var _binding: FragmentMainInventoryNewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * because _binding is null.
     */
    private val mBinding: FragmentMainInventoryNewBinding get() = _binding!!

    /**
     * Set by setupSubFragment, either to the list fragment already in the container or to a new
     * one.
     */
    private var subListFragment: NPGInventoryListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments?.getParcelable<NPGMainInventoryArgs>("ARGS")
        // Falls back to the usable view when the arguments or the parcel are missing. A recreated
        // fragment keeps the tab it showed, as its restored list fragment does.
        mIsUsableView = savedInstanceState?.getBoolean(STATE_IS_USABLE_VIEW) ?: args?.isUsableView ?: true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_IS_USABLE_VIEW, mIsUsableView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainInventoryNewBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        // Cleared with the view so that the next view creation looks up the list fragment again.
        subListFragment = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Logs only when the fragment becomes visible again; the first display is logged in
        // onViewCreated.
        if (!isHidden) {
            AnalyticsLogger.create().logScreenView("storage_view")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setWindowInsetsStatusBarPadding(mBinding.appbarLayout)
        initView()
        setupListener()
        AnalyticsLogger.create().logScreenView("storage_view")
    }

    private fun initView() {
        mBinding.tvRefresh.paintFlags = mBinding.tvRefresh.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        mBinding.tlTabLayout.tabRippleColor = null

        // The tab is selected before setupListener registers the tab listener, so this first
        // selection does not call onTabSelected. The child is set up directly below instead.
        selectTab(mIsUsableView)
        setupSubFragment(mIsUsableView)
    }

    private fun onTabSelected(index: Int) {
        val isUsableView = index == 0
        mIsUsableView = isUsableView
        refreshListView(isUsableView)
    }

    /**
     * Creates the child on demand, for example after the view was recreated, then switches its
     * mode and category. Tab changes arrive here with CouponType.ALL.
     */
    private fun refreshListView(isUsableView: Boolean, category: CouponType = CouponType.ALL) {
        if (subListFragment == null) {
            setupSubFragment(isUsableView)
        }

        subListFragment?.changeViewMode(isUsableView, category)
        subListFragment?.checkAppReview()
    }

    private fun selectTab(isUsableView: Boolean) {
        val tabIndex = if (isUsableView) 0 else 1
        val tab = mBinding.tlTabLayout.getTabAt(tabIndex)
        tab?.select()
    }

    private fun setupListener() {
        mBinding.tlTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    onTabSelected(it.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })


        mBinding.tvRefresh.setOnClickListener {
            AnalyticsLogger.create().logScreenView("error_refresh")
            subListFragment?.reload()
        }


        mBinding.tvRegistCouponButton.setOnClickListener {
            AnalyticsLogger.create().logClick("AddCpnbtn")
            AnalyticsLogger.create().logScreenView("storage_registerappcoupon")

            (requireActivity() as? NPGMainActivity)?.let {
                val intent = Intent("com.bririria.playgeto.action.APP_LANDING_QRCODE")
                intent.setPackage(it.application.packageName)
                it.sendBroadcast(intent)
            }
        }
    }

    private fun setupSubFragment(isUsableView: Boolean) {
        // A list fragment already in the container, such as one the child manager restored, is
        // reused instead of adding a second one.
        val restored = childFragmentManager.findFragmentById(mBinding.flInventoryListLayout.id) as? NPGInventoryListFragment
        if (subListFragment == null) {
            subListFragment = restored ?: NPGInventoryListFragment.newInstance(NPGInventoryListArgs(isUsableView))
        }
        // The error view belongs to the current binding, so it is assigned again on every call,
        // including the reused case.
        subListFragment!!.mNetworkErrorView = mBinding.llNetworkError
        // The fragment is already attached, so only a newly created one goes through the add
        // transaction.
        if (restored != null && restored === subListFragment) {
            return
        }
        childFragmentManager.beginTransaction()
            .add(mBinding.flInventoryListLayout.id, subListFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * Sets the shared refresh flag on NPGInventoryListFragment before switching. If selecting the
     * tab fires the listener, that path refreshes with CouponType.ALL, and the direct
     * refreshListView call after it then applies the requested category.
     */
    fun refreshView(isUsableView: Boolean = true, category: CouponType = CouponType.ALL) {
        NPGInventoryListFragment.setRefreshFlag(true)
        selectTab(isUsableView)
        refreshListView(isUsableView, category)
    }
}
