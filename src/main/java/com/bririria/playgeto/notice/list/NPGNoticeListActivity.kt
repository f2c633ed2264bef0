/*
 * Shows the notice list one page at a time. onCreate requests page index 0. Each successful reply
 * stores whether more pages exist and the page index the server returned. It then appends the page
 * to mArrNoticeItems and hands the whole list to the adapter. Stopping a scroll on the last row
 * requests the next page with the stored index, and mIsLoadingMore blocks a second request until
 * the first one finishes. Pull-to-refresh clears the list and starts again from index 0. Tapping a
 * row opens the detail screen for that row's notice number.
 */
package com.bririria.playgeto.notice.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ActivityLauncher
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityNoticeListBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGNoticeListReq
import com.bririria.playgeto.network.response.NPGNoticeListItem
import com.bririria.playgeto.network.response.NPGNoticeListRes
import com.bririria.playgeto.notice.detail.NPGNoticeDetailActivity

class NPGNoticeListActivity : BaseActivity<ActivityNoticeListBinding>(ActivityNoticeListBinding::inflate) {

    /**
     * Created in initView. initView must therefore run before any reply reaches refreshView.
     */
    private lateinit var mAdapter: NPGNoticeListAdapter

    /**
     * Copied from the last reply's mIsNext. It decides whether reaching the bottom fetches another
     * page.
     */
    private var mIsNext = false
    /**
     * The page index from the last reply, sent as mPageIdx on the next request. It is reset to 0
     * for the first load and for each refresh.
     */
    private var mLastItemId = 0
    /**
     * Set when a scroll-triggered request starts and cleared on success or error, so repeated idle
     * events at the bottom send only one request.
     */
    private var mIsLoadingMore = false

    /**
     * Created on first use, which is the initial load in onCreate.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    /**
     * Every page loaded so far, in order. The adapter receives a copy of this list through
     * refreshAdapter.
     */
    private val mArrNoticeItems = ArrayList<NPGNoticeListItem>()

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        binding.emptyView.visibility = View.GONE

        binding.noticeListView.apply {
            mAdapter = NPGNoticeListAdapter {
                AnalyticsLogger.create().logScreenView("notice_detail")
                // The row's tag is the item that NPGNoticeViewHolder.onBind stored on it.
                val item = it.tag as NPGNoticeListItem
                val intent = Intent(this@NPGNoticeListActivity, NPGNoticeDetailActivity::class.java)
                intent.putExtra(NPGNoticeDetailActivity.KEY_EXTRA_NOTICE_NO, item.mNoticeSeq)
                ActivityLauncher.start(this@NPGNoticeListActivity, intent)
            }

            adapter = mAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Paging is checked only once scrolling stops, not on every scroll frame.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        return
                    }
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                    // With 20 notices, only position 19 or beyond passes the next check. The
                    // adapter's extra loading row at position 20 also counts as reaching the end.
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItemPosition < mArrNoticeItems.size - 1) {
                        return
                    }

                    if (mIsNext) {
                        if (mIsLoadingMore) {
                            return
                        }
                        // The flag is set before the call so that another idle event during the
                        // request returns early.
                        mIsLoadingMore = true
                        // isMoreView is false here, so no loading dialog appears. On completion
                        // only the swipe indicator is switched off, and the adapter's loading row
                        // is the visible sign of progress.
                        sendRequest(mLastItemId, false, false)
                    } else if (!binding.noticeListView.canScrollVertically(1)) {
                        binding.noticeListView.canScrollVertically(-1)
                    }
                }
            })
        }

        binding.swipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            // The list is cleared before the reply arrives. If the refreshed first page is empty,
            // refreshView then shows the empty view.
            mArrNoticeItems.clear()
            mLastItemId = 0
            sendRequest(mLastItemId, false, false)
        }
    }

    /**
     * Appends the page to the accumulated list and hands the adapter the whole list. A null or
     * empty page shows the empty view only when no earlier page was loaded.
     */
    private fun refreshView(res: NPGNoticeListRes) {
        val arrNoticeItems = res.mNoticeList
        if (arrNoticeItems == null || arrNoticeItems.isEmpty()) {
            if (mArrNoticeItems.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.noticeListView.visibility = View.GONE
            }
            return
        }
        binding.emptyView.visibility = View.GONE
        binding.noticeListView.visibility = View.VISIBLE
        mArrNoticeItems.addAll(arrNoticeItems)
        // res.mIsNext tells the adapter whether to add its loading row after the last notice.
        mAdapter.refreshAdapter(mArrNoticeItems, res.mIsNext)
    }

    /**
     * idx is sent as the page index. isMoreView chooses the loading dialog over the swipe
     * indicator, and isFinish is passed to ApiCallback2 as finishActivity.
     */
    private fun sendRequest(idx : Int, isMoreView : Boolean, isFinish : Boolean) {
        if (isMoreView) {
            AppUtils.showLoading(mLoadingDialog)
        }

        ApiFactory.createEncApi().getNoticeList(NPGNoticeListReq(mPageIdx = idx))
            .enqueue(object : ApiCallback2<NPGNoticeListRes>(this, loadingDialog = if (isMoreView) mLoadingDialog else null, finishActivity = isFinish) {
                override fun onFinishWithSuccess(result: NPGNoticeListRes) {
                    // State is updated before refreshView, and the guard is cleared so the next
                    // idle scroll at the bottom can fetch the following page.
                    mIsNext = result.mIsNext
                    mLastItemId = result.mPageIdx
                    mIsLoadingMore = false
                    refreshView(result)

                    if (!isMoreView) {
                        binding.swipeRefresh.isRefreshing = false
                    } else {
                        AppUtils.dismissLoading(mLoadingDialog)
                    }
                }

                override fun onFinishWithError(message: String, statusCode: Int) {
                    super.onFinishWithError(message, statusCode)
                    // mIsNext and mLastItemId are left unchanged, so a later scroll to the bottom
                    // asks for the same page again.
                    mIsLoadingMore = false

                    if (!isMoreView) {
                        binding.swipeRefresh.isRefreshing = false
                    } else {
                        AppUtils.dismissLoading(mLoadingDialog)
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must come first because it creates mAdapter, which the reply handler uses.
        initView()

        mLastItemId = 0
        // The first load shows the loading dialog and passes true as finishActivity, unlike scroll
        // and refresh loads.
        sendRequest(mLastItemId, true, true)

        AnalyticsLogger.create().logView("NtcList")
        AnalyticsLogger.create().logScreenView("notice_view")
    }
}
