/*
 * Shows a paged list of point history entries from the encrypted API, with four filter tabs,
 * pull-to-refresh, a retry button and loading of more rows on scroll to the end. Every trigger
 * goes through sendRequestPointHistory with a row index cursor, which is 0 for a first page and
 * the last item's mSeq for later pages. The success callback drops replies for a filter that is no
 * longer current. Otherwise it replaces or appends adapter rows and updates mIsNext and
 * mLastRowIdx. onCreate wires the views in initView, then loads the unfiltered first page.
 */
package com.bririria.playgeto.point.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.AppUtils
import app.tracking.AnalyticsLogger

import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityPointHistoryBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPointListReq
import com.bririria.playgeto.network.response.NPGPointListRes

class NPGPointHistoryActivity : BaseActivity<ActivityPointHistoryBinding>(ActivityPointHistoryBinding::inflate) {
    /**
     * Cursor for the next page: the mSeq of the last item received, or 0 to ask for the first
     * page.
     */
    private var mLastRowIdx: Long = 0
    /**
     * Server flag saying more rows follow; the scroll listener loads another page only while this
     * is true.
     */
    private var mIsNext = false
    private val mLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }
    private val mAdapter by lazy { NPGPointHistoryAdapter() }
    private var mFilter = ""
    /**
     * Stays true until a non-empty page arrives after a filter change; while true, a failed
     * request also shows the full-screen network error view.
     */
    private var mIsDataEmpty = true

    // Filter codes: "" all, "PUT101" accumulated, "PUT102" used, "PUT103" expired
    @SuppressLint("NotifyDataSetChanged")
    private fun changeFilter(strFilter: String, isFinish: Boolean = false) {
        // Resetting the cursor, rows and init flag before the request means the list shows neither
        // old rows nor the empty placeholder while the new filter's first page loads.
        mFilter = strFilter
        mLastRowIdx = 0
        mAdapter.clear()
        mIsDataEmpty = true
        mAdapter.setIsInit(true)
        mAdapter.notifyDataSetChanged()

        binding.tvFilterAll.isSelected = "" == mFilter
        binding.tvFilterUse.isSelected = "PUT102" == mFilter
        binding.tvFilterAccumulate.isSelected = "PUT101" == mFilter
        binding.tvFilterLose.isSelected = "PUT103" == mFilter

        sendRequestPointHistory(mLastRowIdx, strFilter, isRefresh = false, isFinish = isFinish)
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        binding.rvItems.adapter = mAdapter
        binding.srlRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            // Rows are not cleared here; the success callback clears them because rowIdx is 0, so
            // old rows stay visible until the reply.
            mAdapter.setIsInit(true)
            mLastRowIdx = 0
            sendRequestPointHistory(mLastRowIdx, mFilter, isRefresh = true, isFinish = false)
        }

        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.layoutManager is LinearLayoutManager) {
                        val lm = recyclerView.layoutManager as LinearLayoutManager
                        // With 20 rows and no header, itemCount is 20, so position 19 coming fully
                        // into view requests the next page with the current cursor.
                        if (lm.findLastCompletelyVisibleItemPosition() >= mAdapter.itemCount - 1) {
                            if (mIsNext) {
                                sendRequestPointHistory(mLastRowIdx, mFilter, isRefresh = false, isFinish = false)
                            }
                        }
                    }
                }

            }

        })

        binding.tvFilterAll.setOnClickListener { changeFilter("") }
        binding.tvFilterUse.setOnClickListener { changeFilter("PUT102") }
        binding.tvFilterAccumulate.setOnClickListener { changeFilter("PUT101") }
        binding.tvFilterLose.setOnClickListener { changeFilter("PUT103") }
        binding.tvRefresh.setOnClickListener {
            AnalyticsLogger.create().logScreenView("error_refresh")
            mLastRowIdx = 0
            sendRequestPointHistory(mLastRowIdx, mFilter, isRefresh = false, isFinish = false)
        }
    }

    private fun sendRequestPointHistory(rowIdx: Long, filter: String, isRefresh: Boolean, isFinish: Boolean) {
        // A refresh uses the swipe spinner and every other request uses the modal loading dialog;
        // both callbacks hide whichever one was chosen here.
        if (isRefresh) {
            binding.srlRefresh.isRefreshing = true
        } else {
            AppUtils.showLoading(mLoadingDialog)
        }

        ApiFactory.createEncApi().getPointList(NPGPointListReq(rowIdx, filter))
            .enqueue(object : ApiCallback2<NPGPointListRes>(this) {
                override fun onFinishWithSuccess(result: NPGPointListRes) {
                    binding.llNetworkError.visibility = View.GONE
                    if (isRefresh) {
                        binding.srlRefresh.isRefreshing = false
                    } else {
                        AppUtils.dismissLoading(mLoadingDialog)
                    }
                    // A reply for a filter that is no longer selected is stale.
                    if (filter != mFilter) return

                    // A first-page reply replaces the list, while later pages append to it.
                    if (rowIdx <= 0) {
                        mAdapter.clear()
                    }

                    mIsNext = result.mIsNext

                    if (result.mPointList?.isNotEmpty() == true) {
                        mIsDataEmpty = false
                        // If the last item has mSeq 1234, the next scroll load sends
                        // NPGPointListReq(1234, filter).
                        mLastRowIdx = result.mPointList[result.mPointList.size - 1].mSeq
                        mAdapter.addItems(result.mPointList)
                    }

                    mAdapter.setIsInit(false)
                    // The expired-points header, carrying mExpiredPoint, appears only under the
                    // "PUT103" filter.
                    mAdapter.isShowHeader("PUT103" == filter, result.mExpiredPoint)
                    mAdapter.notifyDataSetChanged()
                }

                override fun onFinishWithError(msg: String, code: Int) {
                    if (isRefresh) {
                        binding.srlRefresh.isRefreshing = false
                    } else {
                        AppUtils.dismissLoading(mLoadingDialog)
                    }

                    mAdapter.setIsInit(false)
                    // isFinish is passed through unchanged; only the initial load from onCreate
                    // passes true.
                    showErrorAlertMessage(code, msg, isFinish)
                    // The error view replaces the list only when nothing has loaded for the
                    // current filter; otherwise existing rows stay and only the alert appears.
                    if (mIsDataEmpty) {
                        binding.llNetworkError.visibility = View.VISIBLE
                        AnalyticsLogger.create().logScreenView("error_view")
                    }
                }


            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        changeFilter("", isFinish = true)
        AnalyticsLogger.create().logView("PointDtls")
        AnalyticsLogger.create().logScreenView("mypoint_view")
    }

}
