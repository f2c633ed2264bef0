/*
 * Shows one support inquiry: the id read from the launch intent is sent in a detail request, and
 * the response fills the title, dates, body and answer views. The first load shows a loading
 * dialog, while a pull-to-refresh uses only the swipe spinner; each path clears its own indicator
 * on success and on error. After every successful load the screen broadcasts the inquiry number
 * and its answered state within the app, so the list screen can update that row.
 */
package com.bririria.playgeto.cs.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.cs.list.NPGCSListActivity
import com.bririria.playgeto.databinding.ActivityCsDetailBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGCsDetailReq
import com.bririria.playgeto.network.response.NPGCsDetailRes
import retrofit2.Call

class NPGCSDetailActivity : BaseActivity<ActivityCsDetailBinding>(DetailBindingInflater) {
    companion object {
        const val EXTRA_KEY_CS_ID: String = "extra_key_cs_id"
        const val EXTRA_KEY_IS_PUSH_LANDING: String = "extra_key_is_push_landing"
    }

    /**
     * Inquiry number from EXTRA_KEY_CS_ID, or -1 when the extra is absent; it is both the request
     * key and the number put in the refresh broadcast.
     */
    private var mCsNo = 0
    private var mIsPushLanding = false
    
    /**
     * Built on first use, so the dialog is only created once a dialog-style load first shows it.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        binding.swipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            sendRequest(true, false)
        }
    }

    private fun refreshView(info: NPGCsDetailRes) {
        with(binding) {
            tvCsTitle.text = info.mCSTitle
            tvRegDate.text = AppUtils.formatDate(info.regDate, "yyyy.MM.dd")
            tvContents.text = info.mCSContents
            tvReply.text = info.mAnswer
            tvReplyDate.text = AppUtils.formatDate(info.answerDate, "yyyy.MM.dd")
            // The answer block is hidden rather than emptied for unanswered inquiries, although
            // its text views are still filled.
            llAnswerLayout.visibility = if (info.mIsAnswered) View.VISIBLE else View.GONE
        }
    }

    private fun sendBroadcastRefreshList(status: Boolean) {
        Intent(NPGCSListActivity.ACTION_ITEM_REFRESH).apply {
            putExtra(NPGCSListActivity.EXTRA_KEY_CS_NO, mCsNo)
            putExtra(NPGCSListActivity.EXTRA_KEY_CS_STATUS, status)
            // Setting the package limits delivery to this app; NPGCSListActivity's receiver picks
            // the intent up by ACTION_ITEM_REFRESH.
            setPackage(application.getPackageName())

            sendBroadcast(this)
        }
    }

    /**
     * Callers pass b as true only from pull-to-refresh, where only the swipe spinner is reset;
     * with false the loading dialog is shown here and dismissed in either callback. isFinish goes
     * to ApiCallback2 unchanged.
     */
    private fun sendRequest(b: Boolean, isFinish: Boolean) {
        if (!b) {
            AppUtils.showLoading(mLoadingDialog)
        }

        val call: Call<NPGCsDetailRes> = ApiFactory.createEncApi().getCsDetail(NPGCsDetailReq(mCsNo))
        call.enqueue(object : ApiCallback2<NPGCsDetailRes>(this, isFinish) {
            override fun onFinishWithSuccess(result: NPGCsDetailRes) {
                refreshView(result)
                if (!b) {
                    AppUtils.dismissLoading(mLoadingDialog)
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }

                // This is sent on every success, refreshes included, so the list marks the row
                // answered as soon as the server reports it.
                sendBroadcastRefreshList(result.mIsAnswered)
            }

            override fun onFinishWithError(message: String, i: Int) {
                super.onFinishWithError(message, i)
                if (!b) {
                    AppUtils.dismissLoading(mLoadingDialog)
                } else {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        })
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Activity Cycle
    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        mCsNo = intent.getIntExtra(EXTRA_KEY_CS_ID, -1)
        mIsPushLanding = intent.getBooleanExtra(EXTRA_KEY_IS_PUSH_LANDING, false)
        initView()
        sendRequest(false, true)
        AnalyticsLogger.create().logScreenView("QstnDetail")
        AnalyticsLogger.create().logScreenView("inquiry_detail_view")
    }
}
