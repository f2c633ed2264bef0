/*
 * Shows a paged usage log for one shop account, taken from an account list passed in the intent,
 * over a one-month date range. onCreate reads the accounts and shop seq, sets the range to the
 * current month, wires the views, listeners and two bottom sheets, and sends the first request.
 * Picking another account or month in a bottom sheet resets the page index and sends a new
 * request. Scrolling to the end fetches the next page while the server reports more. sendRequest
 * tags each call with a sequence number so that only the latest reply changes the list and paging
 * state.
 */
package com.bririria.playgeto.mypc.userinfo

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ActivityLauncher
import app.support.AppLogger
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityMypcUserInfoBinding
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGBottomSheetCalendarAdapter
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.mypc.detail.NPGMyPCUserAccountAdapter
import com.bririria.playgeto.mypc.register.NPGRegUserInfoActivity
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGShopMyLogReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGShopMyLogRes
import com.bririria.playgeto.network.response.ShopUser
import java.util.Calendar

class NPGMyPCUserInfoActivity : BaseActivity<ActivityMypcUserInfoBinding>(
    {
        ActivityMypcUserInfoBinding.inflate(it)
    }
) {

    companion object {
        /**
         * Intent extra holding a serializable ArrayList<ShopUser>; its first element is the
         * account shown when the screen opens.
         */
        const val KEY_EXTRA_ACCOUNT_LIST_INFO = "KEY_EXTRA_ACCOUNT_LIST_INFO"
        /**
         * Int extra read into mShopSeq; when absent the value is -1.
         */
        const val KEY_EXTRA_SHOP_SEQ = "key_extra_shop_seq"
    }

    // Start and end of the selected month in epoch milliseconds, both inclusive; sendRequest
    // converts them to seconds.
    private var mStartDate: Long = 0
    private var mEndDate: Long = 0
    // Page to request next; 0 means the first page, which also makes refreshView treat the reply
    // as initial data.
    private var mPageIdx: Long = 0
    // shopAccountSeq of the account whose log is shown; sent as the request's user key.
    private var mUserSeq: Int = 0
    private var mShopSeq: Int = 0
    private lateinit var mLogAdapter: NPGMyPCUserInfoAdapter
    private val mLoadingDialog: NPGLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }
    // Copied from the latest accepted reply; a scroll to the end only fetches when this is true.
    private var mIsNext: Boolean = false
    // Incremented by every sendRequest; a reply whose captured number no longer matches is ignored
    // for list and paging updates.
    private var mRequestSeq: Int = 0
    // Set when a request starts and cleared only by the latest request's reply, so scroll paging
    // cannot start a second fetch while one is pending.
    private var mIsLoading: Boolean = false
    // Replaced in onCreate by the intent list; index 0 is kept as the currently shown account.
    private var mArrAccount: MutableList<ShopUser> = mutableListOf()

    // Launches the re-authentication screen; a RESULT_OK reply closes this screen as well.
    private val regUserInfoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    /**
     * set Account List BottomSheet
     **/
    private var accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    // Assigned in initAccountListBottomSheet; the click listeners from setupListener use it only
    // after onCreate has finished.
    private lateinit var accountListBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    // Tracks the account sheet's last stable state for the half-expanded case and shows the dim
    // while settling. Collapsing turns hideable off, so the user cannot drag the sheet away. Only
    // the dim tap and a selection, which turn hideable on first, can hide it.
    private val accountListBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // When the bottom sheet is completely hidden
                    accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_HIDDEN
                    binding.accountListDim.visibility = View.GONE
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // When the bottom sheet is collapsed (partially visible)
                    accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
                    binding.accountListBottomsheet.upDownArrow.setImageResource(R.drawable.ic_n_dong_list_arrow_up_n)
                    accountListBottomSheetBehavior.isHideable = false
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // When the bottom sheet is fully expanded
                    accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_EXPANDED
                    binding.accountListBottomsheet.upDownArrow.setImageResource(R.drawable.ic_n_dong_list_arrow_up_n)
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    // When the bottom sheet is settling to a new state
                    binding.accountListDim.visibility = View.VISIBLE
                }
                // Example: a drag that stops half-way from collapsed goes on to expanded; from
                // expanded or hidden it falls back to collapsed.
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    // Move on to expanded or collapsed instead of stopping half-expanded
                    if (accountListCurrentBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * set Calander BottomSheet
     **/

    private var calendarCurrentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    private lateinit var calendarBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    // Same state tracking as the account sheet, but with no arrow icon and no handling of the
    // half-expanded state.
    private val calendarBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // When the bottom sheet is completely hidden
                    calendarCurrentBottomSheetState = BottomSheetBehavior.STATE_HIDDEN
                    binding.calendarDim.visibility = View.GONE
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // When the bottom sheet is collapsed (partially visible)
                    calendarCurrentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
                    calendarBottomSheetBehavior.isHideable = false
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // When the bottom sheet is fully expanded
                    calendarCurrentBottomSheetState = BottomSheetBehavior.STATE_EXPANDED
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    // When the bottom sheet is settling to a new state
                    binding.calendarDim.visibility = View.VISIBLE
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }


    // Starts the account sheet hidden and connects its dim, arrow and list clicks; it must run
    // after the binding exists and after mArrAccount is loaded.
    private fun initAccountListBottomSheet() {
        accountListBottomSheetBehavior = BottomSheetBehavior.from(binding.accountListBottomsheet.accountListBottomSheet)
        accountListBottomSheetBehavior.addBottomSheetCallback(accountListBottomSheetCallback)
        accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.accountListBottomsheet.root.setOnClickListener {
            // 하단 시트가 dim outside 클릭 리스너에 캡처되지 않도록 빈 소비자 추가
        }
        binding.accountListDim.setOnClickListener {
            AnalyticsLogger.create().logScreenView("mypc_select_x")
            accountListBottomSheetBehavior.isHideable = true
            accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Toggles only between collapsed and expanded; a tap in any other state does nothing.
        binding.accountListBottomsheet.upDownArrow.setOnClickListener {
            when (accountListBottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }
        // The adapter gets a copy of mArrAccount made at this moment, so the reordering done in
        // the click handler below does not change that copy.
        val mypcUserAccountAdapter = NPGMyPCUserAccountAdapter(mArrAccount.toMutableList()) {
            accountListBottomSheetBehavior.isHideable = true
            accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            // The clicked view's tag must hold a ShopUser, or this cast throws.
            val shopUser = it.tag as ShopUser

            // SUS300 - 재검증 필요
            if ("SUS300" == shopUser.shopUserStatus) {
                showUserRevalideDialog(shopUser.shopUserId)
            } else {
                // Switching accounts: page 0 makes the reply replace the shown data, and moving
                // the account to index 0 keeps mArrAccount[0] as the current account.
                mPageIdx = 0
                mUserSeq = shopUser.shopAccountSeq
                binding.tvTitle.text = shopUser.shopUserId

                mArrAccount.remove(shopUser)
                mArrAccount.add(0, shopUser)
                sendRequest(isShowLoading = true, isFinish = false)
            }
            accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.accountListBottomsheet.userIdListView.adapter = mypcUserAccountAdapter
    }

    // Must run after onCreate has set mStartDate, because the adapter is created with that value.
    private fun initCalendarBottomSheet() {
        calendarBottomSheetBehavior = BottomSheetBehavior.from(binding.calendarBottomsheet.container)
        calendarBottomSheetBehavior.addBottomSheetCallback(calendarBottomSheetCallback)
        calendarBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.calendarBottomsheet.root.setOnClickListener {
            // 하단 시트가 dim outside 클릭 리스너에 캡처되지 않도록 빈 소비자 추가
        }
        binding.calendarDim.setOnClickListener {
            calendarBottomSheetBehavior.isHideable = true
            calendarBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.calendarBottomsheet.ivClose.setOnClickListener {
            calendarBottomSheetBehavior.isHideable = true
            calendarBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        val customSpinnerAdapter = NPGBottomSheetCalendarAdapter(mStartDate) {
            calendarBottomSheetBehavior.isHideable = true
            calendarBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            // 선택한 데이터 세팅
            val timeCal = Calendar.getInstance()
            // The tag holds epoch milliseconds inside the chosen month; only its month matters.
            timeCal.timeInMillis = (it.tag as Long)

            // start date
            timeCal.set(Calendar.DATE, 1)
            timeCal.set(Calendar.HOUR_OF_DAY, 0)
            timeCal.set(Calendar.MINUTE, 0)
            timeCal.set(Calendar.SECOND, 0)
            timeCal.set(Calendar.MILLISECOND, 0)
            // For example, a tag inside a month becomes day 1 of that month at 00:00:00.000 local
            // time.
            mStartDate = timeCal.timeInMillis

            // lastDay depends on the month; for a 30-day month the range runs from day 1 00:00 to
            // day 30 23:59:59.999.
            val lastDay = timeCal.getActualMaximum(Calendar.DAY_OF_MONTH)
            // end date
            timeCal.set(Calendar.DATE, lastDay)
            timeCal.set(Calendar.HOUR_OF_DAY, 23)
            timeCal.set(Calendar.MINUTE, 59)
            timeCal.set(Calendar.SECOND, 59)
            timeCal.set(Calendar.MILLISECOND, 999)
            mEndDate = timeCal.timeInMillis

            // Restarts paging so the new month's first page replaces the previous month's data.
            mPageIdx = 0
            sendRequest(isShowLoading = true, isFinish = false)
            AppLogger.debug("mStartDate: ${AppUtils.formatDate(mStartDate, "yyyy년 MM월 dd일")}  mEndDate: ${AppUtils.formatDate(mEndDate, "yyyy년 MM월 dd일")}")
            calendarBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.calendarBottomsheet.rvItems.adapter = customSpinnerAdapter
    }


    // Reads mArrAccount[0], so the account list must be loaded and non-empty first. The adapter's
    // callback opens the calendar sheet, whose behavior is assigned later in onCreate but before
    // any tap can happen.
    private fun initView() {
        mLogAdapter = NPGMyPCUserInfoAdapter {
            showCalendarDialog()
        }
        binding.mUserTimeRecyclerView.adapter = mLogAdapter

        binding.tvTitle.text = mArrAccount[0].shopUserId
    }

    // isInit is true only for replies to page-0 requests; the adapter also receives the month
    // start.
    private fun refreshView(data: NPGShopMyLogRes, isInit: Boolean) {
        mLogAdapter.refreshData(data, mStartDate, isInit)
    }

    // Builds the request from the current fields at call time. Dates are sent in seconds, so
    // 1700000000999 ms becomes 1700000000. isShowLoading picks the feedback: the loading dialog
    // when true, the swipe spinner otherwise.
    private fun sendRequest(isShowLoading: Boolean, isFinish: Boolean) {
        if (isShowLoading) {
            AppUtils.showLoading(mLoadingDialog)
        }

        mIsLoading = true
        val reqSeq = ++mRequestSeq
        val jsonReq = NPGShopMyLogReq(mUserSeq, (mStartDate / 1000), (mEndDate / 1000), mPageIdx)
        // isFinish goes to ApiCallback2; only the first request from onCreate passes true.
        ApiFactory.createEncApi().getShopMyLog(jsonReq).enqueue(object : ApiCallback2<NPGShopMyLogRes>(this@NPGMyPCUserInfoActivity, isFinish) {
            override fun onFinishWithSuccess(result: NPGShopMyLogRes) {
                val res = result as NPGShopMyLogRes
                // Only the reply to the most recent request updates the list and paging state.
                if (reqSeq == mRequestSeq) {
                    mIsLoading = false
                    // mPageIdx is compared with 0 before it is overwritten with the server's
                    // value, so only first-page replies count as initial.
                    refreshView(res, mPageIdx == 0L)
                    // The server supplies the next page index, which the next scroll-triggered
                    // request sends.
                    mPageIdx = res.mPageIdx
                    mIsNext = res.mIsNext
                }

                // Runs for every reply, stale ones included, and stops the indicator that this
                // particular call started.
                if (isShowLoading) {
                    AppUtils.dismissLoading(mLoadingDialog)
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
            }

            override fun onFinishWithError(message: String, code: Int) {
                // Runs ApiCallback2's own error handling before the local state is updated.
                super.onFinishWithError(message, code)
                // The page index and mIsNext stay unchanged, so a later scroll or refresh asks for
                // the same page again.
                if (reqSeq == mRequestSeq) {
                    mIsLoading = false
                }

                if (isShowLoading) {
                    AppUtils.dismissLoading(mLoadingDialog)
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        })
    }

    private fun setupListener() {
        binding.ivBack.setOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        // Account List Bottom Dialog
        binding.tvTitle.setOnClickListener {
            accountListBottomSheetBehavior.isHideable = true
            accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.ivSelectID.setOnClickListener {
            binding.tvTitle.callOnClick()
        }

        // Reloads the current account and month from page 0, using the swipe spinner instead of
        // the dialog.
        binding.swipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            mPageIdx = 0
            sendRequest(isShowLoading = false, isFinish = false)
        }

        // add scroll listener
        binding.mUserTimeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Requires the RecyclerView to use a LinearLayoutManager, or the cast
                        // throws.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                        // With an empty list, itemCount - 1 is -1, and the no-position result -1
                        // also passes, so an empty list can still trigger a fetch when mIsNext is
                        // true.
                        if (lastVisibleItem >= mLogAdapter.itemCount - 1) {
                            if (!mIsNext) {
                                if (!binding.mUserTimeRecyclerView.canScrollVertically(1) && binding.mUserTimeRecyclerView.canScrollVertically(-1)) {
                                    // reached the bottom of the list, do nothing
                                }
                            } else if (!mIsLoading) {
                                sendRequest(isShowLoading = false, isFinish = false)
                            }
                        }
                    }
                }
            }
        })
    }

    // Opens the calendar sheet collapsed; selecting a month there reloads the data.
    private fun showCalendarDialog() {
        calendarBottomSheetBehavior.isHideable = true
        calendarBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        AnalyticsLogger.create().logView("MpccfDtlClndr")
        AnalyticsLogger.create().logScreenView("mypc_time_calander")
    }

    // Asks the user before re-authenticating an account with status SUS300; only the positive
    // button continues.
    private fun showUserRevalideDialog(userId: String) {
        val dialog = NPGAlertDialogTwoButton(this)
        dialog.setMessage("해당 아이디의 비밀번호가 변경되어 재인증을 해야 사용이 가능합니다.\n재인증을 시도하시겠습니까?")
        dialog.setPositiveButton("재인증") { d, _ ->
            d.dismiss()
            startActivityRevalidUser(userId)
        }
        dialog.setNegativeButton("취소") { d, _ ->
            d.dismiss()
        }
        dialog.show()
    }

    // Opens the registration screen for this shop and user id; its result arrives in
    // regUserInfoResultLauncher.
    private fun startActivityRevalidUser(userId: String) {
        val intent = NPGRegUserInfoActivity.createIntent(this, mShopSeq, userId)
        regUserInfoResultLauncher.launch(intent)
        ActivityLauncher.afterStartActivity(this)
    }

    // Steps run in a fixed order. The account list must be read before initView indexes it, and
    // the month range must be set before initCalendarBottomSheet and the first sendRequest use it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the extra is missing or of another type; an empty list fails at the index
        // below.
        mArrAccount = intent.getSerializableExtra(KEY_EXTRA_ACCOUNT_LIST_INFO) as ArrayList<ShopUser>
        mShopSeq = intent.getIntExtra(KEY_EXTRA_SHOP_SEQ, -1)
        mUserSeq = mArrAccount[0].shopAccountSeq

        // set timestamp
        val timeCal = Calendar.getInstance()

        // last day of the current month
        val lastDay = timeCal.getActualMaximum(Calendar.DAY_OF_MONTH)

        // set start date
        timeCal.set(Calendar.DATE, 1)
        timeCal.set(Calendar.HOUR_OF_DAY, 0)
        timeCal.set(Calendar.MINUTE, 0)
        timeCal.set(Calendar.SECOND, 0)
        timeCal.set(Calendar.MILLISECOND, 0)
        mStartDate = timeCal.timeInMillis

        // set end date
        timeCal.set(Calendar.DATE, lastDay)
        timeCal.set(Calendar.HOUR_OF_DAY, 23)
        timeCal.set(Calendar.MINUTE, 59)
        timeCal.set(Calendar.SECOND, 59)
        timeCal.set(Calendar.MILLISECOND, 999)
        mEndDate = timeCal.timeInMillis

        mPageIdx = 0

        initView()
        setupListener()
        initAccountListBottomSheet()
        initCalendarBottomSheet()
        // The first load shows the dialog and is the only call that passes isFinish as true.
        sendRequest(isShowLoading = true, isFinish = true)

        AnalyticsLogger.create().logView("MpccfDetail")
        AnalyticsLogger.create().logScreenView("mypc_time_view")
    }
}
