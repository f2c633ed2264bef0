/*
 * Runs the home tab of the main screen by wiring the home list adapter to the activity-scoped
 * NPGMainViewModel. Taps either open other screens or ask the view model for data, and every
 * LiveData answer is passed on to the adapter. A refresh goes through mainViewModel.refresh, and
 * when chainingCall then turns true the fragment starts the shop, event, payment-target and
 * promotion fetches. Requests made while the fragment is detached or hidden wait in the companion
 * flags until onResume or onHiddenChanged consumes them. Promotions arrive page by page: page 0
 * replaces the list and later pages, requested as the last row scrolls into view, are appended.
 */
package com.bririria.playgeto.main.home

import com.bririria.playgeto.popularsales.PopularSalesActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.alertbox.list.NPGAlertBoxActivity
import com.bririria.playgeto.coupon.NPGCouponDetailActivity
import com.bririria.playgeto.coupon.NPGPromotionDetailActivity
import com.bririria.playgeto.databinding.FragmentMainHomeBinding
import com.bririria.playgeto.event.NPGWebEventActivity
import com.bririria.playgeto.event.NPGWebEventArgs
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.main.NPGMainViewModel
import com.bririria.playgeto.mypc.detail.NPGMyPCActivity
import com.bririria.playgeto.mypc.list.NPGMyPCShopListActivity
import com.bririria.playgeto.network.response.NPGEventRes
import com.bririria.playgeto.network.response.NPGPromotionListItem
import com.bririria.playgeto.point.history.NPGPointHistoryActivity
import com.bririria.playgeto.point.shop.NPGPointShopActivity
import com.bririria.playgeto.point.touch.NPGPointDailyActivity
import com.bririria.playgeto.point.touch.NPGPointSpendReceiveActivity
import kr.co.renvavia.sdk.RenvaViaPlatform
import app.storage.AppPreferences
import app.support.ActivityLauncher
import app.support.AppUtils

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

        /**
         * The flag is read and cleared by consumeRefreshRequest the next time this fragment is
         * resumed or unhidden, and a true value there leads to a full refresh.
         */
        fun setNeedRefresh(isRefresh: Boolean) {
            sIsRefresh = isRefresh
        }

        /**
         * This asks for a shop-only reload, and it is dropped without running when a full refresh
         * is pending at the same time.
         */
        fun setNeedMyShopRefresh(isRefresh: Boolean) {
            sIsMyShopRefresh = isRefresh
        }
    }

    /**
     * The view model is scoped to the host activity, so this fragment observes the same LiveData
     * that other users of that activity's view model fill.
     */
    private val mainViewModel: NPGMainViewModel by activityViewModels()

    /**
     * The field is set in onCreateView and cleared in onDestroyView, and dispatchTouchEvent reads
     * it through a null check so a touch with no view does nothing.
     */
    private var _binding: FragmentMainHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The shop (ShopSeq, ShopUserId) whose PC card should show the lack-of-time bubble.
     */
    private var cautionLackTimeInfo: Bundle? = null

    /**
     * The adapter is created in onViewCreated, and the scroll listener and every observer use it,
     * so none of them may be set up before that point.
     */
    private lateinit var homeAdapter: NPGHomeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Giving the binding the view's lifecycle owner means bound LiveData stops updating once
        // the view is destroyed.
        return FragmentMainHomeBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseActivity<*>)?.setWindowInsetsStatusBarPadding(binding.appbarLayout)

        // The swipe spinner is stopped right away rather than when the data arrives, and
        // refresh(true) passes manual = true to the view model.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            refresh(true)
        }
        binding.refresh.setOnClickListener { refresh() }

        homeAdapter = NPGHomeAdapter(mainViewModel.promotionFilter).apply {
            commonClickListener = View.OnClickListener { onCommonClick(it) }
            // Coupon and promotion rows carry their NPGPromotionListItem as the view tag, and a
            // click whose tag is missing or of another type does nothing.
            couponClickListener = View.OnClickListener { v ->
                val item = v.tag as? NPGPromotionListItem ?: return@OnClickListener
                startActivity(Intent(requireActivity(), NPGCouponDetailActivity::class.java)
                    .putExtra("key_extra_promotion_no", item.mPromotionNo)
                    .putExtra("key_extra_promotion_type", item.mPromotionType)
                    .putExtra("key_extra_view_mode", NPGCouponDetailActivity.CouponViewMode.Promotion))
            }
            promotionClickListener = View.OnClickListener { v ->
                val item = v.tag as? NPGPromotionListItem ?: return@OnClickListener
                startActivity(Intent(requireActivity(), NPGPromotionDetailActivity::class.java)
                    .putExtra("key_extra_promotion_no", item.mPromotionNo)
                    .putExtra("key_extra_promotion_type", item.mPromotionType))
            }
            refreshClickListener = View.OnClickListener { refresh() }
            // The popular-sales value is copied into an ArrayList for the parcelable extra, a null
            // value sends an empty list, and the shop name extra may be null.
            popularSaleClickListener = View.OnClickListener {
                startActivity(Intent(requireActivity(), PopularSalesActivity::class.java)
                    .putParcelableArrayListExtra(PopularSalesActivity.ARGS_POPULAR_LIST, ArrayList(mainViewModel.popularSales.value.orEmpty()))
                    .putExtra(PopularSalesActivity.ARGS_SHOP_NAME, mainViewModel.currentMyPcShop.value?.shopName))
            }
        }
        binding.listLayout.layoutManager = LinearLayoutManager(requireContext())
        binding.listLayout.adapter = homeAdapter
        // The next promotion page is asked for when the last row comes into view.
        binding.listLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with 20 rows the last index is 19, so once row 19 is visible and
                // the view model reports another page, the next page is requested.
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (mainViewModel.hasNextPromotionPage() && last >= homeAdapter.itemCount - 1) {
                    mainViewModel.fetchPromotionList(requireActivity())
                }
            }
        })
        observeViewModel()

        // The first view always loads, whatever the flags say.
        sIsRefresh = false
        sIsMyShopRefresh = false
        refresh()
    }

    /**
     * The account answer of a refresh (chainingCall true) starts the rest of the home data.
     */
    private fun observeViewModel() {
        // Every observer is tied to the view's lifecycle, so it goes away with the view and is
        // added again when onViewCreated runs again.
        val owner = viewLifecycleOwner
        mainViewModel.accountInfo.observe(owner) {
            // A missing user name is shown as "-", and the points are widened to Long for the
            // adapter.
            homeAdapter.refreshUserInfo(it.mUserName ?: "-", it.mPoints.toLong())
        }
        mainViewModel.chainingCall.observe(owner) { chaining ->
            val a = activity ?: return@observe
            // Only an explicit true starts the follow-up fetches, while false or null leaves the
            // rest of the home data as it is.
            if (chaining == true) {
                mainViewModel.fetchLatestMyPcShop(a)
                mainViewModel.fetchEventList(a)
                mainViewModel.inquirePaymentTarget(a)
                // The promotion fetch keeps the view model's current filter, so a refresh does not
                // reset the filter tab.
                mainViewModel.fetchPromotionList(a, mainViewModel.promotionFilter)
            }
        }
        mainViewModel.hasNewNotification.observe(owner) { homeAdapter.refreshNotification(it == true) }
        mainViewModel.currentMyPcShop.observe(owner) { shop ->
            homeAdapter.refreshMyPCShop(shop, mainViewModel.getHighlightRemainTime())
            // Popular sales are fetched only when a shop is known, and with no shop the section is
            // cleared by passing null.
            if (shop != null) activity?.let { mainViewModel.fetchPopularSales(it) } else homeAdapter.refreshPopularSales(null)
            // The pending bubble request is used once, because it is cleared after the first shop
            // answer whether that shop matches or not. For example, a bundle with ShopSeq 7 and
            // ShopUserId "u1" shows the bubble only if the answered shop has seq 7 and its current
            // user's id is "u1".
            cautionLackTimeInfo?.let { info ->
                if (shop != null && shop.shopSeq == info.getInt("ShopSeq") && shop.currentUser?.userId == info.getString("ShopUserId")) {
                    homeAdapter.showBubbleCautionLackTime()
                }
                cautionLackTimeInfo = null
            }
        }
        mainViewModel.popularSales.observe(owner) { homeAdapter.refreshPopularSales(it) }
        // The consent answer of a daily-point or spend-receive tap: an agreed user goes straight to
        // RenvaVia's earning menu, the others to the consent page.
        mainViewModel.renvaViaDailyServiceAgree.observe(owner) { agreed ->
            val a = activity ?: return@observe
            // A null answer is ignored, so nothing opens.
            if (agreed == null) return@observe
            // The view model is told about the answer before any screen is opened.
            mainViewModel.setRenvaViaDailyServiceAgree()
            if (agreed) {
                // The stored user number is passed to RenvaVia as text.
                RenvaViaPlatform.openEarningMenu(a, AppPreferences.getInstance(a).getUserNo().toString())
            } else {
                ActivityLauncher.start(a, Intent(a, NPGPointDailyActivity::class.java))
            }
        }
        mainViewModel.renvaViaSpendReceiveServiceAgree.observe(owner) { agreed ->
            val a = activity ?: return@observe
            if (agreed == null) return@observe
            mainViewModel.setRenvaViaSpendReceiveServiceAgree()
            // Unlike the daily case, both answers open the same screen, which gets the consent
            // result as an extra.
            ActivityLauncher.start(a, Intent(a, NPGPointSpendReceiveActivity::class.java)
                .putExtra(NPGPointSpendReceiveActivity.ARGS_SERVICE_AGREEMENT, agreed))
        }
        mainViewModel.eventList.observe(owner) { homeAdapter.refreshBanner(it) }
        // The payment alert shows only when an answer exists and its exists flag is true, so a
        // null answer hides it.
        mainViewModel.paymentTargetInfo.observe(owner) { homeAdapter.refreshAlertPayment(it?.exists == true) }
        // The shop list answer to a select_pc_shop tap opens the activity's bottom sheet, and
        // nothing happens when the host is another activity.
        mainViewModel.myPcShopListHome.observe(owner) { (activity as? NPGMainActivity)?.showSelectPcShopBottomSheet(it) }
        mainViewModel.promotionList.observe(owner) { list ->
            if (mainViewModel.getPromotionPageIndex() == 0) {
                homeAdapter.cleanPromotions()
                homeAdapter.addPromotions(list, mainViewModel.serviceError())
                homeAdapter.addNativeAd()
            } else {
                homeAdapter.addPromotions(list)
            }
            // The trailing loading row stays visible while the view model reports another page.
            homeAdapter.setIsShowLastLoading(mainViewModel.hasNextPromotionPage())
            // The whole list is redrawn because rows may have been both removed and added.
            homeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * One handler serves the header, shop, point, payment and filter views. Any other view is
     * treated as an event banner and opens its web page only if its item tag holds an NPGEventRes
     * with a non-empty link.
     */
    private fun onCommonClick(v: View) {
        val a = requireActivity()
        val main = a as? NPGMainActivity
        when (v.id) {
            R.id.notification -> ActivityLauncher.start(a, Intent(a, NPGAlertBoxActivity::class.java))
            R.id.coupon -> AppUtils.sendAction(a, "com.bririria.playgeto.action.APP_LANDING_INVENTORY")
            R.id.select_pc_shop -> mainViewModel.fetchMyPcShopListHome(a)
            // With no current shop the tap does nothing.
            R.id.my_shop_detail -> mainViewModel.currentMyPcShop.value?.let { shop ->
                ActivityLauncher.start(a, Intent(a, NPGMyPCActivity::class.java)
                    .putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_VIEW_MODE, NPGMyPCActivity.PCViewMode.MY_SHOP)
                    .putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_SEQ, shop.shopSeq)
                    .putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_ROOM_MEMBER, true)
                    .putExtra(NPGMyPCActivity.KEY_EXTRA_MY_PC_FROM_MAIN, true))
            }
            R.id.remain_time_description -> homeAdapter.showBubbleRemainTimeDesc()
            // The current shop is passed on as it is, even when it is null.
            R.id.refreshRemainTime -> mainViewModel.fetchMyPcShopUserUsageInfo(a, mainViewModel.currentMyPcShop.value)
            R.id.register_my_pc_shop -> NPGMyPCShopListActivity.start(a)
            R.id.pointHistory -> ActivityLauncher.start(a, Intent(a, NPGPointHistoryActivity::class.java))
            // Point-station and pay taps do nothing when the host is not NPGMainActivity.
            R.id.point_receive, R.id.move_point_station3 -> main?.showPointStation()
            R.id.point_use -> ActivityLauncher.start(a, Intent(a, NPGPointShopActivity::class.java))
            // true asks about the daily-point service and false about spend-receive, and the
            // answer comes back through the RenvaVia observers in observeViewModel.
            R.id.daily_point -> mainViewModel.inquireRenvaViaServiceAgree(a, true)
            R.id.spend_receive_point -> mainViewModel.inquireRenvaViaServiceAgree(a, false)
            R.id.pay -> main?.sendRequestEpayApproval()
            // The all tab maps to an empty filter, and the tab changes at once while the rows
            // follow when promotionList answers.
            R.id.tvFilterAll, R.id.tvFilterCoupon, R.id.tvFilterEvent -> {
                val filter = when (v.id) {
                    R.id.tvFilterCoupon -> "coupon"
                    R.id.tvFilterEvent -> "event"
                    else -> ""
                }
                homeAdapter.refreshFilterTab(filter)
                mainViewModel.fetchPromotionList(a, filter)
            }
            else -> (v.getTag(R.id.item_tag) as? NPGEventRes)?.let { item ->
                if (!TextUtils.isEmpty(item.linkUrl)) NPGWebEventActivity.start(a, NPGWebEventArgs(item.linkUrl!!))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped together with the view, and the binding getter throws until
        // onCreateView runs again.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment leaves the request pending, and onHiddenChanged consumes it when the
        // tab is shown.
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
            // A shop-only request reloads just the latest shop, and the currentMyPcShop observer
            // updates the card.
            activity?.let { mainViewModel.fetchLatestMyPcShop(it) }
        }
    }

    /**
     * Reloads the home data. Before the fragment is attached (the tab transaction is committed
     * asynchronously) the request is kept and runs once the fragment is shown.
     */
    fun refresh(manual: Boolean = false) {
        val a = activity
        // When the fragment is not attached the request is only flagged, and consumeRefreshRequest
        // runs it on resume or when the tab is shown.
        if (!isAdded || a == null) {
            sIsRefresh = true
            return
        }
        mainViewModel.refresh(a, manual)
    }

    /**
     * The bundle is kept until the next currentMyPcShop answer, which this fetch asks for. With no
     * activity no fetch is made, and the bundle waits for a later shop answer.
     */
    fun showCautionLackTimeBubble(bundle: Bundle) {
        cautionLackTimeInfo = bundle
        activity?.let { mainViewModel.fetchLatestMyPcShop(it) }
    }

    /**
     * Any touch on the screen closes the daily-point bubble.
     */
    fun dispatchTouchEvent(ev: MotionEvent) {
        // Only the first touch of a gesture hides the bubble.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            _binding?.dailyPointBubble?.visibility = View.GONE
        }
    }
}
