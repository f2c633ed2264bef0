/*
 * Shows a single notice. onCreate reads the notice number from the launching intent and requests
 * that notice's detail from the client built by ApiFactory.createEncApi. A successful reply fills
 * the title, the HTML body and the start date. The toolbar's back button logs an event and closes
 * the screen.
 */
package com.bririria.playgeto.notice.detail

import android.os.Bundle
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityNoticeDetailBinding
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGNoticeDetailReq
import com.bririria.playgeto.network.response.NPGNoticeDetailRes

class NPGNoticeDetailActivity : BaseActivity<ActivityNoticeDetailBinding>(ActivityNoticeDetailBinding::inflate) {

    companion object {
        const val KEY_EXTRA_NOTICE_NO = "KEY_EXTRA_NOTICE_NO"
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
    }

    private fun refreshView(result: NPGNoticeDetailRes) {
        binding.tvNoticeTitle.text = result.mNoticeTitle
        result.mNoticeContents?.let {
            // The body is HTML, trimmed and loaded with a null base URL, so relative links in it
            // are not resolved against any site. A null body leaves the content view unchanged.
            binding.tvNoticeContent.loadDataWithBaseURL(null, it.trim().toString(), "text/html", "UTF-8", null)
        }
        // Dates are shown as year.month.day, for example 2024.03.05 for March 5, 2024.
        binding.tvNoticeDate.text = AppUtils.formatDate(result.startDate, "yyyy.MM.dd")
    }

    private fun sendRequest(noticeSeq: Int) {
        // The only success step is refreshView. This class adds no error handling of its own
        // beyond what ApiCallback2 does.
        ApiFactory.createEncApi().getNoticeDetail(NPGNoticeDetailReq(mNoticeSeq = noticeSeq)).enqueue(object : ApiCallback2<NPGNoticeDetailRes>(this, true) {
            override fun onFinishWithSuccess(result: NPGNoticeDetailRes) {
                refreshView(result)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getIntExtra returns -1 when the extra is missing. In that case the screen closes and
        // returns before initView and the request, so nothing is loaded or logged.
        val noticeSeq = intent.getIntExtra(KEY_EXTRA_NOTICE_NO, -1)
        if (noticeSeq == -1) {
            finish()
            return
        }
        initView()
        sendRequest(noticeSeq)
        AnalyticsLogger.create().logView("NtcDetail")
        AnalyticsLogger.create().logScreenView("notice_detail_view")
    }
}
