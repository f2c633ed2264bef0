/*
 * Shows the user's inventory in a paged list whose items, empty state, refresh spinner and loading
 * dialog are all driven by the view model's observable data. onViewCreated runs the setup in a
 * fixed order: it registers the broadcast receiver, wires the list and listeners, binds the
 * observers, and then loads the ALL category. The receiver removes single rows when other screens
 * broadcast that an item was deleted or used. A shared static refresh flag, set from outside,
 * makes the next reveal of the fragment reload the current view mode. Item taps open group or
 * detail activities, and an in-app review check runs when the view is created and whenever the
 * fragment is shown again.
 */
package com.bririria.playgeto.main.inventory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.AppPreferences
import app.support.ActivityLauncher
import app.support.AppUtils
import app.support.fragmentViewModelFactory
import app.support.toBundle
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.coupon.NPGCouponDetailActivity
import com.bririria.playgeto.coupon.NPGPointDetailActivity
import com.bririria.playgeto.coupon.NPGTimeCouponDetailActivity
import com.bririria.playgeto.databinding.FragmentInventoryListBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.main.inventory.adapter.NPGInventoryListAdapter
import com.bririria.playgeto.main.inventory.group.NPGGroupInventoryListActivity
import com.bririria.playgeto.network.response.NPGInventoryItemV2
import coupon.CouponType

class NPGInventoryListFragment : Fragment() {
  private var _binding: FragmentInventoryListBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val mBinding get() = _binding!!

  private val mViewModel: NPGInventoryListViewModel by viewModels { fragmentViewModelFactory() }

  /**
   * Held by the fragment instance rather than the view, so it survives view recreation and is
   * reattached in initView.
   */
  private val mAdapter by lazy {
    NPGInventoryListAdapter()
  }

  private val mReceiver by lazy { InventoryReceiver() }

  /**
   * Public and never assigned in this class, so it stays null unless set from outside; it is
   * passed to every load call and hidden after items arrive.
   */
  var mNetworkErrorView: View? = null

  /**
   * Built on first use, which calls requireActivity, so it must first be touched while the
   * fragment is attached.
   */
  private val mLoadingDialog by lazy { NPGLoadingDialog.create(requireActivity(), false) }

  companion object {
    fun newInstance(args: NPGInventoryListArgs) = NPGInventoryListFragment().apply { arguments = args.toBundle() }

    /**
     * Lives in the companion, so it is shared by every instance; it is consumed in onHiddenChanged
     * and also forces a reload in changeCategory.
     */
    private var sIsRefresh = false

    fun setRefreshFlag(isRefresh: Boolean) {
      sIsRefresh = isRefresh
    }

    const val KEY_EXTRA_TICKET_ITEM_SEQ        = "key_extra_ticket_item_seq"
    const val KEY_EXTRA_COUPON_ITEM_SEQ        = "key_extra_coupon_item_seq"

    const val BUNDLE_KEY_VIEW_MODE              = "inventory_list_fragment_view_mode"
  }

  /**
   * Declared inner so it can read the view model's category and mode and call handleForRemoveItem.
   */
  inner class InventoryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      intent?.let {
        when (it.action) {
          "com.bririria.playgeto.action.inventory_delete" -> {
            // Deletions remove the row whatever the category or view mode; a missing extra passes
            // -1.
            handleForRemoveItem(it.getLongExtra(KEY_EXTRA_TICKET_ITEM_SEQ, -1L))
          }

          "com.bririria.playgeto.action.inventory_time_ticket_used" -> {
            // A used time ticket is dropped only while the list shows PC_COUPON or ALL in the
            // usable view; in the used view the row stays.
            if ((mViewModel.mCategory == CouponType.PC_COUPON || mViewModel.mCategory == CouponType.ALL) && mViewModel.mIsUsableView) {
              handleForRemoveItem(it.getLongExtra(KEY_EXTRA_TICKET_ITEM_SEQ, -1L))
            }
          }

          "com.bririria.playgeto.action.inventory_coupon_used" -> {
            if ((mViewModel.mCategory == CouponType.COUPON || mViewModel.mCategory == CouponType.ALL) && mViewModel.mIsUsableView) {
              // Reads the coupon key, not the ticket key used by the other two actions.
              handleForRemoveItem(it.getLongExtra(KEY_EXTRA_COUPON_ITEM_SEQ, -1L))
            }
          }
        }
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentInventoryListBinding.inflate(layoutInflater, container, false)
    return mBinding.root
  }

  override fun onDestroy() {
    super.onDestroy()

    // Released here rather than in onDestroyView because the adapter outlives each view.
    mAdapter.release()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Pairs with the registration in onViewCreated, so exactly one registration exists per live
    // view.
    requireActivity().unregisterReceiver(mReceiver)

    mNetworkErrorView = null
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Registered with each view, as onDestroyView unregisters it.
    IntentFilter().apply {
      addAction("com.bririria.playgeto.action.inventory_delete")
      addAction("com.bririria.playgeto.action.inventory_time_ticket_used")
      addAction("com.bririria.playgeto.action.inventory_coupon_used")
    }.let {
      // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
      ContextCompat.registerReceiver(requireActivity(), mReceiver, it, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
    AnalyticsLogger.create().logView("InvnList")

    initView()
    setupListener()
    bindViewModel()
    // The first load always forces the ALL category, so a pending refresh flag is not needed here.
    changeCategory(CouponType.ALL, true)

    checkAppReview()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)

    if (!hidden) {
      checkAppReview()

      // The flag is cleared after one reload, so later reveals skip the reload until someone sets
      // it again.
      if (sIsRefresh) {
        changeViewMode(mViewModel.mIsUsableView, mAdapter.mCurrentCategory)

        sIsRefresh = false
      }
    }
  }

  private fun initView() {
    mBinding.apply {
      swipeRefresh.setColorSchemeColors(Color.parseColor("#16d6cb"))
      // A change duration of 0 stops the cross-fade on updated rows.
      mInventoryListView.itemAnimator?.apply { changeDuration = 0 }
      mInventoryListView.adapter = mAdapter
    }
  }

  private fun setupListener() {
    mBinding.apply {
      swipeRefresh.setOnRefreshListener {
        AnalyticsLogger.create().logScreenView("pulltorefresh")
        mViewModel.initLoad(requireActivity(), mNetworkErrorView, useSwipeRefresh = true)
      }

      mInventoryListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)

          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast throws if the list is given a layout manager that is not a
            // LinearLayoutManager.
            val lastCompletelyVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

            // With 20 rows, position 19 gives 19 >= 19, so loadMore fires. An empty list gives -1
            // >= -1, which also fires. It fires on every idle stop at the bottom, so any
            // de-duplication is up to the view model.
            if (lastCompletelyVisibleItemPosition >= (mAdapter.itemCount - 1)) {
              mViewModel.loadMore(requireActivity(), mNetworkErrorView)
            }
          }
        }
      })
    }

    mAdapter.apply {
      addCategoryClickListener(object : CategoryClickListener {
        override fun onCategoryClick(category: CouponType) {
          changeCategory(category, true)
        }
      })

      addItemClickListener(object : InventoryListener {
        override fun onItemClick(item: NPGInventoryItemV2) {
          AnalyticsLogger.create().logScreenView("storage_detail")

          showCouponBookPage(item)
        }

        override fun onItemDetailClick(item: NPGInventoryItemV2) {
          AnalyticsLogger.create().logScreenView("storage_detail")

          handleForShowDetailPage(item)
        }
      })
    }
  }

  private fun bindViewModel() {
    mViewModel.apply {
      // Observers are tied to viewLifecycleOwner, so they stop before _binding is nulled.
      dataForLoadItems.observe(viewLifecycleOwner) { handleForLoadItems(it) }
      dataForShowEmptyView.observe(viewLifecycleOwner) { mBinding.emptyView.isVisible = it }
      dataForShowSwipeRefresh.observe(viewLifecycleOwner) { mBinding.swipeRefresh.isRefreshing = it }
      dataForShowSwipeRefreshOverlay.observe(viewLifecycleOwner) { mBinding.swipeRefreshOverlay.isVisible = it }
      dataForShowLoading.observe(viewLifecycleOwner) { handleForShowLoading(it) }
    }
  }

  private fun changeCategory(category: CouponType, isChangeViewMode: Boolean = false) {
    // Without the force argument or the refresh flag this does nothing; the flag is read here but
    // not cleared.
    if (isChangeViewMode || sIsRefresh) {
      mAdapter.reloadCategory(category)

      // Jumps to the top before the new category's data arrives, so the list does not stay at an
      // old scroll offset.
      mBinding.mInventoryListView.scrollToPosition(0)

      mViewModel.initLoad(requireActivity(), mNetworkErrorView, category)
    }
  }

  fun changeViewMode(isUsableView: Boolean, category: CouponType = CouponType.ALL) {
    mViewModel.updateViewMode(isUsableView)

    changeCategory(category, true)
  }

  private fun handleForLoadItems(items: List<NPGInventoryItemV2>?) {
    // hasMore is passed with the list so the adapter is told whether more pages remain.
    mAdapter.submitList(items, mViewModel.mHasMore)

    mNetworkErrorView?.isVisible = false
  }

  private fun handleForRemoveItem(invenSeq: Long) {
    // The empty view is only ever shown here; hiding it again is left to dataForShowEmptyView on
    // the next load.
    if (mAdapter.removeItem(invenSeq)) {
      if (!mAdapter.hasItem()) {
        mBinding.emptyView.isVisible = true
      }
    }
  }

  private fun handleForShowDetailPage(item: NPGInventoryItemV2) {
    // Exactly "CPT911" goes to the time ticket page and "CPT921" to the point page; every other
    // type, including unknown ones, opens the generic coupon detail.
    when (item.itemType) {
      "CPT911"   -> { showTimeCouponDetailPage(item) }
      "CPT921"   -> { showPointCouponDetailPage(item) }
      else       -> { showCouponDetailPage(item) }
    }
  }


  private fun handleForShowLoading(isShow: Boolean) {
    if (isShow) {
      AppUtils.showLoading(mLoadingDialog)
    } else {
      AppUtils.dismissLoading(mLoadingDialog)
    }
  }

  private fun showCouponBookPage(item: NPGInventoryItemV2) {
    activity?.let {
      Intent(it, NPGGroupInventoryListActivity::class.java).apply {
        // CLEAR_TOP finishes any activities above an existing instance of the target in the task
        // instead of stacking a new one.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("groupNo", item.groupCouponInvenNo)
        putExtra("groupTitle", item.promotionName)
        putExtra("isOpened", item.isGroupOpened)
      }.let { intent2 ->
        ActivityLauncher.start(it, intent2)
      }
    }
  }

  private fun showCouponDetailPage(item: NPGInventoryItemV2) {
    AnalyticsLogger.create().logView("InvnCpn")
    activity?.let {
      Intent(it, NPGCouponDetailActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        putExtra("key_extra_view_mode", NPGCouponDetailActivity.CouponViewMode.Inventory)
        // The inventory sequence is sent under the promotion-number key, and the Inventory mode
        // tells the detail screen how to treat it.
        putExtra("key_extra_promotion_no", item.invenSeq)
        putExtra("key_extra_promotion_type", item.itemType)
      }.let { intent2 ->
        ActivityLauncher.start(it, intent2)
      }
    }
  }

  private fun showPointCouponDetailPage(item: NPGInventoryItemV2) {
    activity?.let {
      // The cast throws if the host is not an AppCompatActivity.
      NPGPointDetailActivity.start(it as AppCompatActivity, item.invenSeq)
    }
  }

  private fun showTimeCouponDetailPage(item: NPGInventoryItemV2) {
    activity?.let {
      // Unlike the other detail launches, this intent sets no CLEAR_TOP flag.
      Intent(it, NPGTimeCouponDetailActivity::class.java).apply {
        putExtra("extra_key_time_ticket_inventory_no", item.invenSeq)
      }.let { intent2 ->
        ActivityLauncher.start(it, intent2)
      }
    }
  }

  fun reload() {
    // Passes no category, so whichever category initLoad uses by default applies.
    mViewModel.initLoad(requireActivity(), mNetworkErrorView)
  }

  // Asks the main activity to show the review prompt while a review is pending
  fun checkAppReview() {
    val appPrefs = AppPreferences.getInstance(requireActivity())

    // Runs only while a review is needed and not yet complete. After the first check, any later
    // pass marks it complete. The first pass completes it only when the coupon count is over 32 or
    // the exchange count is over 3; for example, 10 coupons and 1 exchange leave it incomplete. In
    // every case the need flag and the first flag are cleared and the prompt is requested.
    if (!appPrefs.isInAppReviewComplete() && appPrefs.isInAppReviewNeed()) {
      if (!appPrefs.isFirstInAppReview()) {
        appPrefs.setInAppReviewComplete(true)
      }

      if (appPrefs.isFirstInAppReview() && (appPrefs.getCouponCount() > 32 || appPrefs.getNexonCashExchangeCount() > 3)) {
        appPrefs.setInAppReviewComplete(true)
      }

      appPrefs.setInAppReviewNeed(false)

      (requireActivity() as NPGMainActivity).showInduceReview()
      if (appPrefs.isFirstInAppReview()) appPrefs.setFirstInAppReview(false)
    }
  }
}
