/*
 * Lists the user's support inquiries page by page and opens the detail or write screens from it.
 * Each load request sends mPageIdx. A success at index 0 replaces the rows and any other index
 * appends to them, while the returned page index and mIsNext decide the next load, which starts
 * when scrolling stops on the last row. Pull-to-refresh and a successful write both reset the
 * index to 0 and reload. A broadcast receiver marks a row answered when the detail screen reports
 * it.
 */
package com.bririria.playgeto.cs.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.support.ActivityLauncher
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.cs.detail.NPGCSDetailActivity
import com.bririria.playgeto.cs.write.NPGCSWriteActivity
import com.bririria.playgeto.databinding.ActivityCsListBinding
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGCsListReq
import com.bririria.playgeto.network.response.NPGCsItem
import com.bririria.playgeto.network.response.NPGCsListRes
import retrofit2.Call

class NPGCSListActivity : BaseActivity<ActivityCsListBinding>(ListBindingInflater) {
    companion object {
        const val EXTRA_KEY_CS_NO        = "extra_key_cs_no"
        const val EXTRA_KEY_CS_STATUS    = "extra_key_cs_status"
        const val ACTION_ITEM_REFRESH    = "com.bririria.coupon.coupong.ACTION_ITEM_REFRESH"
        
        private const val PAGE_SIZE = 20
        private const val REQUEST_INPUT_PARAMETER_PAGE_IDX = "pageIdx"
        private const val REQUEST_INPUT_PARAMETER_PAGE_SIZE = "pageSize"
        private const val REQUEST_CODE_WRITE = 2000
    }

    /**
     * Page index sent with the next request; 0 means the next success clears the list first.
     */
    private var mPageIdx = 0
    private var mIsNext  = false
    /**
     * Set before every request and cleared in both callbacks, so scrolling can't start a second
     * page load while one is running.
     */
    private var mIsLoading = false
    /**
     * Shared with CsListAdapter by reference; each change here is followed by
     * notifyDataSetChanged.
     */
    private val mArrSupportItem = ArrayList<NPGCsItem>()
    private lateinit var mCsAdapter: CsListAdapter

    private val csWriteResultLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK from the write screen reloads from page 0; a cancelled write leaves the
        // list as it is.
        if (it.resultCode == Activity.RESULT_OK) {
            mPageIdx = 0
            sendRequest(false)
        }
    }

    private fun initView() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                AnalyticsLogger.create().logScreenView("goback")
                finish()
            }
            
            // ListView
            mCsAdapter = CsListAdapter(mArrSupportItem)
            lvCsList.adapter = mCsAdapter
            lvCsList.setEmptyView(findViewById(R.id.empty_list))
            // l is the row's mCSSeq from CsListAdapter.getItemId; -1 is ignored, and any other id
            // becomes EXTRA_KEY_CS_ID for the detail screen.
            lvCsList.setOnItemClickListener { adapterView, view, i, l ->
                if (l == -1L) return@setOnItemClickListener

                AnalyticsLogger.create().logScreenView("inquiry_detail")

                Intent(this@NPGCSListActivity, NPGCSDetailActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(NPGCSDetailActivity.EXTRA_KEY_CS_ID, l.toInt())
                    ActivityLauncher.startActivity(this@NPGCSListActivity, this)
                }
            }
            lvCsList.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // Example: with 20 rows, position 19 equals size - 1, so stopping on the
                        // last row requests the next page, but only if the server reported more
                        // and no load is running.
                        if (view.lastVisiblePosition == mArrSupportItem.size - 1) {
                            if (mIsNext && !mIsLoading) {
                                sendRequest(false)
                            }
                        }
                    }
                }

                override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
            })

            tvWriteCS.setOnClickListener {
                AnalyticsLogger.create().logScreenView("inquiry_new")

                Intent(this@NPGCSListActivity, NPGCSWriteActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    csWriteResultLauncher.launch(this)
                    ActivityLauncher.applyOpenTransition(this@NPGCSListActivity)
                }
            }

            swipeRefresh.setOnRefreshListener {
                AnalyticsLogger.create().logScreenView("pulltorefresh")

                swipeRefreshOverlay.visibility = View.VISIBLE
                mPageIdx = 0
                sendRequest(false)
            }
        }
    }

    private fun sendRequest(isErrorFinish: Boolean) {
        mIsLoading = true
        val call: Call<NPGCsListRes> = ApiFactory.createEncApi().getCsList(NPGCsListReq(mPageIdx))
        call.enqueue(object : ApiCallback2<NPGCsListRes>(this, isErrorFinish) {
            override fun onFinishWithSuccess(result: NPGCsListRes) {
                mIsLoading = false
                // Index 0 is checked when the response arrives, which is how refreshes and the
                // write result drop the old rows instead of appending.
                if (mPageIdx == 0) {
                    mArrSupportItem.clear()
                }

                // A null list adds nothing, but mIsNext and the views are still updated.
                if (result.mCSList != null) {
                    mArrSupportItem.addAll(result.mCSList!!)
                }

                mCsAdapter.notifyDataSetChanged()

                // The index moves only when the page had rows, so after an empty page the next
                // request asks for the same index again.
                if (result.mCSList != null && !result.mCSList!!.isEmpty()) {
                    mPageIdx = result.mPageIdx
                }

                mIsNext = result.mIsNext

                with(binding) {
                    swipeRefresh.isRefreshing = false
                    swipeRefreshOverlay.visibility = View.GONE
                    // The empty view shows only when no rows are held after this response.
                    vwEmpty.visibility = if (!mArrSupportItem.isEmpty()) View.GONE else View.VISIBLE
                }
            }

            // On error the rows already shown are kept and the empty view is hidden, even with no
            // rows; the base callback runs after the views are reset.
            override fun onFinishWithError(message: String, i: Int) {
                mIsLoading = false
                with(binding) {
                    swipeRefresh.isRefreshing = false
                    vwEmpty.visibility = View.GONE
                    swipeRefreshOverlay.visibility = View.GONE
                }
                super.onFinishWithError(message, i)
            }
        })
    }

    /**
     * Builds the receiver and a filter for ACTION_ITEM_REFRESH only, and stores them in the
     * inherited broadcastReceiver and broadcastFilter fields.
     */
    override fun initBroadcastReceiver() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val csNo: Int = intent.getIntExtra(EXTRA_KEY_CS_NO, -1)
                val status: Boolean = intent.getBooleanExtra(EXTRA_KEY_CS_STATUS, false)

                // Only an answered state is applied; a missing id or a false status changes
                // nothing, so a row is never switched back to unanswered.
                if (csNo == -1 || !status) return

                // Only the first item whose mCSSeq as Int equals csNo is marked; with no match
                // nothing changes, but the list is still redrawn.
                for (item in mArrSupportItem) {
                    if (item.mCSSeq.toInt() == csNo) {
                        item.mIsAnswered = true
                        break
                    }
                }

                mCsAdapter.notifyDataSetChanged()
            }
        }

        IntentFilter().also {
            it.addAction(ACTION_ITEM_REFRESH)
            broadcastFilter = it
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Activity Cycle
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        sendRequest(true)

        AnalyticsLogger.create().logScreenView("QstnList")
        AnalyticsLogger.create().logScreenView("inquiry_view")
    }
}
