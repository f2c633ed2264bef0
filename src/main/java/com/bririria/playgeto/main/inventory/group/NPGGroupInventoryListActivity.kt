/*
 * Shows the coupons of one inventory group as a paged list, optionally after a box-opening
 * animation. onCreate reads the group number, title and opened flag from the intent, sets up views
 * and listeners, then requests the first page. Each response goes through refreshView, which
 * appends the page to mItemList and the adapter and stores the server's next page index and
 * more-pages flag. Scrolling to the end loads the next page, and pull-to-refresh restarts from
 * page 0. Coupons deleted through the detail screen result or the delete broadcast are dropped
 * from both mItemList and the adapter, and the empty view appears once the adapter is empty.
 */
package com.bririria.playgeto.main.inventory.group

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageSwitcher
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ActivityLauncher
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.coupon.NPGCouponDetailActivity
import com.bririria.playgeto.databinding.ActivityGroupInventoryListBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGInvenGroupCouponListReq
import com.bririria.playgeto.network.response.NPGInvenGroupCouponItem
import com.bririria.playgeto.network.response.NPGInvenGroupCouponListRes

class NPGGroupInventoryListActivity :
    BaseActivity<ActivityGroupInventoryListBinding>(ActivityGroupInventoryListBinding::inflate),
    GroupMoveListener {

    companion object {
        const val GROUP_NO = "groupNo"
        const val TITLE = "groupTitle"
        const val IS_OPENED = "isOpened"
    }

    /**
     * Stays 0 when the intent has no group number extra; it is sent with every page request.
     */
    private var mGroupNo: Long = 0
    private var mTitle: String? = null
    /**
     * Holds the page index returned by the last response and is passed unchanged to the next
     * request, so the server decides which page follows.
     */
    private var mPageIdx: Int = 0

    /**
     * Mirrors the items appended to the adapter; its size tells the scroll listener where the end
     * of the list is.
     */
    private val mItemList = mutableListOf<NPGInvenGroupCouponItem>()

    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    private val inventoryListAdapter: NPGGroupInventoryListAdapter by lazy {
        NPGGroupInventoryListAdapter(this, this)
    }

    /**
     * Registered as a field so registration happens during construction, before the activity
     * starts, as the result API requires.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    val couponInvenNo =
                        data.getIntExtra("key_extra_ticket_item_seq", -1)

                    // -1 is the default used when the result has no ticket sequence extra, so
                    // nothing is removed in that case.
                    if (couponInvenNo != -1) {
                        // Only the first item whose mCouponInvenNo matches is removed from the
                        // list; if none matches, the adapter is not touched either.
                        mItemList.find { it.mCouponInvenNo == couponInvenNo }?.let {
                            mItemList.remove(it)
                            inventoryListAdapter.removeItem(couponInvenNo)

                            // The empty check uses the adapter's count, not mItemList.
                            if (inventoryListAdapter.itemCount == 0) {
                                binding.mInventoryListView.visibility = View.GONE
                                binding.emptyView.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

    /**
     * Stays null unless openBoxSwitcher ran, so the skip button does nothing when the group was
     * already opened.
     */
    private var mGroupOpenHandler: ImageSwitchHandler? = null
    private var mHasMore: Boolean = false
    private var mIsLoading: Boolean = false

    private fun initView() {
        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#16d6cb"))

        binding.mInventoryListView.apply {
            layoutManager = LinearLayoutManager(this@NPGGroupInventoryListActivity)
            setHasFixedSize(true)
            adapter = inventoryListAdapter
        }

        binding.toolbar.title = mTitle
    }

    /**
     * The factory is set before the handler is started, so the switcher has ImageView children to
     * show images in; the title is replaced only when it is non-empty.
     */
    private fun openBoxSwitcher() {
        val mCardOpenSwitcher: ImageSwitcher

        mCardOpenSwitcher = findViewById(R.id.image_switcher)

        if (!TextUtils.isEmpty(mTitle)) {
            findViewById<TextView>(R.id.txt_coupon_title).text = mTitle
        }
        mCardOpenSwitcher.setFactory {
            ImageView(this).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

        // message 5000 starts the box-open handler
        mGroupOpenHandler = ImageSwitchHandler(mCardOpenSwitcher, binding.clOpenBoxLayout)
        mGroupOpenHandler?.sendEmptyMessage(5000)

    }

    private fun refreshView(result: NPGInvenGroupCouponListRes) {
        val resList = result.mMemberCouponList

        // The page index and more-pages flag are updated even when the page has no items.
        mPageIdx = result.mPageIdx
        mHasMore = result.mIsNext

        // An empty page with items already shown leaves both views as they are. For example, a
        // first page of 20 items with mIsNext true fills the list with 20 rows and keeps scroll
        // loading on.
        if (resList != null && resList.isNotEmpty()) {
            mItemList.addAll(resList)
            // Only this page goes to the adapter, which appends it to what is already shown.
            inventoryListAdapter.addAll(
                resList, result.mIsNext, result.mGroupSignImageUrl
            )

            binding.emptyView.visibility = View.GONE
            binding.mInventoryListView.visibility = View.VISIBLE
        } else if (mItemList.isEmpty()) {
            binding.mInventoryListView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * The loading dialog is shown only for a non-refresh request of page 0; later pages show
     * nothing but still call dismissLoading when they finish. mIsLoading is set first so the
     * scroll listener cannot start a second request.
     */
    private fun sendRequest(pageIdx:Int, isRefresh: Boolean, isFinish: Boolean) {
        mIsLoading = true

        if (!isRefresh) {
            if (pageIdx <= 0) AppUtils.showLoading(mLoadingDialog)
        } else {
            binding.swipeRefreshOverlay.visibility = View.VISIBLE
        }

        // A request for page 0 clears the list and adapter before the call returns, so a refresh
        // empties the screen while it waits.
        if (pageIdx <= 0) {
            mPageIdx = 0
            mHasMore = false

            inventoryListAdapter.clear()
            mItemList.clear()
        }

        ApiFactory.createEncApi().getInvenCouponListGroup(NPGInvenGroupCouponListReq(mGroupNo, pageIdx)).enqueue(
            object : ApiCallback2<NPGInvenGroupCouponListRes>(this, isFinish) {

                override fun onFinishWithSuccess(result: NPGInvenGroupCouponListRes) {
                    mIsLoading = false

                    refreshView(result)

                    binding.tvSkip.isEnabled = true

                    if (isRefresh) {
                        binding.swipeRefresh.isRefreshing = false
                        binding.swipeRefreshOverlay.visibility = View.GONE
                    } else {
                        AppUtils.dismissLoading(mLoadingDialog)
                    }
                }

                override fun onFinishWithError(message: String, resultCode: Int) {
                    mIsLoading = false
                    if (isRefresh) {
                        binding.swipeRefresh.isRefreshing = false
                        binding.swipeRefreshOverlay.visibility = View.GONE
                    } else {
                        AppUtils.dismissLoading(mLoadingDialog)
                    }
                    // On error only the empty view is hidden; the list view keeps whatever
                    // visibility it had.
                    binding.emptyView.visibility = View.GONE

                    // The base callback's error handling runs after the spinners are cleared here.
                    super.onFinishWithError(message, resultCode)
                }
            }
        )
    }

    private fun setupListener() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        binding.swipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")

            // Resetting to 0 makes sendRequest clear the old items before the new first page
            // arrives.
            mPageIdx = 0

            sendRequest(mPageIdx, isRefresh = true, isFinish = false)
        }

        binding.mInventoryListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager =
                        (recyclerView.layoutManager as? LinearLayoutManager) ?: return

                    // Checked only when scrolling stops. With 20 items, the last fully visible
                    // position 19 is at least 19, so the next page is requested if mHasMore is
                    // true and no request is running.
                    if (manager.findLastCompletelyVisibleItemPosition() >= mItemList.size - 1 && mHasMore && !mIsLoading) {
                        sendRequest(mPageIdx, isRefresh = false, isFinish = false)
                    }
                }
            }
        })


        // message 5001 tells the box-open handler to skip
        binding.tvSkip.setOnClickListener {
            mGroupOpenHandler?.sendEmptyMessage(5001)
        }
    }

    /**
     * The detail screen is started through activityResult, so a coupon deleted there comes back to
     * the result callback above.
     */
    private fun startDetailCoupon(invenNo: Long, promoType: String) {
        val intent = Intent(this, NPGCouponDetailActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            putExtra(
                "key_extra_view_mode",
                NPGCouponDetailActivity.CouponViewMode.Inventory
            )

            putExtra("key_extra_promotion_no", invenNo)
            putExtra("key_extra_promotion_type", promoType)
        }

        activityResult.launch(intent)
        ActivityLauncher.applyTransition(this)
    }

    /**
     * The delete broadcast carries the promotion number as a string, which is parsed to an Int to
     * match mCouponInvenNo; a non-numeric value throws NumberFormatException, which is caught and
     * only printed.
     */
    override fun initBroadcastReceiver() {

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action

                if (action != null) {
                    when (action) {
                        "com.bririria.playgeto.action.inventory_coupon_book_coupon_delete" -> {
                            try {
                                val promotionNo = intent.getStringExtra(
                                    "key_extra_promotion_no"
                                )

                                if (!TextUtils.isEmpty(promotionNo)) {

                                    val couponInvenNo = promotionNo!!.toInt()

                                    // Unlike the result callback, every item with this number is
                                    // removed from the list.
                                    mItemList.removeAll { it.mCouponInvenNo == couponInvenNo }

                                    inventoryListAdapter.removeItem(
                                        couponInvenNo
                                    )

                                    if (inventoryListAdapter.itemCount == 0) {
                                        binding.mInventoryListView.visibility = View.GONE
                                        binding.emptyView.visibility = View.VISIBLE
                                    }
                                }
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
            }

        }

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.bririria.playgeto.action.inventory_coupon_book_coupon_delete")

        // The receiver and filter are only stored in the base class fields here.
        broadcastFilter = intentFilter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null && intent.hasExtra(GROUP_NO)) {
            mGroupNo = intent.getLongExtra(GROUP_NO, 0)
        }

        if (intent != null && intent.hasExtra(TITLE)) {
            mTitle = intent.getStringExtra(TITLE)
        }

        // Defaults to true, so a missing extra skips the box animation and hides its layout.
        val isOpened = intent.getBooleanExtra(IS_OPENED, true)

        initView()
        setupListener()

        if (!isOpened) {
            openBoxSwitcher()
        } else {
            binding.clOpenBoxLayout.visibility = View.GONE
        }
        // mPageIdx is still 0 here, so this first load clears the list and shows the loading
        // dialog; this is the only call that passes isFinish as true.
        sendRequest(mPageIdx , isRefresh = false, isFinish = true)
    }

    /**
     * Opens the detail screen for the coupon chosen in the list.
     */
    override fun onMoveDetail(invenNo: Long, promoType: String) {
        startDetailCoupon(invenNo, promoType)
    }
}
