/*
 * Shows one shop event. The shop number, event number and title colour come from the intent; then
 * the view is prepared and the detail request is sent, and the response fills in the title, the
 * HTML body and the date. Only the success path is overridden, so on failure the fields stay empty
 * and errors get ApiCallback2's default handling.
 */
package com.bririria.playgeto.mypc.event

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import androidx.core.text.HtmlCompat
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityMypcEventDetailBinding
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGShopMyEventDetailReq
import com.bririria.playgeto.network.response.NPGShopMyEventDetailRes
import app.tracking.AnalyticsLogger

class NPGMyPCEventDetailActivity : BaseActivity<ActivityMypcEventDetailBinding>(
    ActivityMypcEventDetailBinding::inflate
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra leaves -1, which is sent in the request as it is.
        val shopSeq = intent.getIntExtra(KEY_EXTRA_SHOP_SEQ, -1)
        val eventNo = intent.getIntExtra(KEY_EXTRA_EVENT_NO, -1)

        val eventConceptColor =
            intent.getIntExtra(KEY_EXTRA_BACK_COLOR, 0xFF4B95D0.toInt())

        initView(eventConceptColor)
        sendRequest(shopSeq, eventNo)
        
        AnalyticsLogger.create().logView("PccfEvnt")
    }

    private fun initView(
        eventConceptColor: Int
    ) {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        binding.tvEventTitle.setBackgroundColor(eventConceptColor)

        // These settings are applied before any text arrives, so the HTML set in refreshView gets
        // clickable spans. Web URLs are linked in refreshView, since an auto-link mask would drop
        // the HTML's own links.
        binding.tvEventContents.setLinksClickable(true)
        binding.tvEventContents.movementMethod = LinkMovementMethod.getInstance()


    }

    private fun refreshView(result: NPGShopMyEventDetailRes) {
        binding.tvEventTitle.text = result.mTitle
        // fromHtml returns a Spanned, which Linkify cannot change, so it is first copied into a
        // SpannableString.
        val contents = SpannableString(HtmlCompat.fromHtml(result.mContents, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // Unlike the WEB_URLS mask, a pattern adds links without removing the existing ones.
        Linkify.addLinks(contents, Patterns.WEB_URL, "http://", arrayOf("https://", "rtsp://"), Linkify.sUrlMatchFilter, null)
        binding.tvEventContents.text = contents
        binding.tvEventDate.text = result.getEventDate()
    }

    private fun sendRequest(shopSeq: Int, eventNo: Int) {
        ApiFactory.createEncApi().getShopMyEventDetail(NPGShopMyEventDetailReq(shopSeq, eventNo))
            .enqueue(
                object : ApiCallback2<NPGShopMyEventDetailRes>(this, true) {
                    override fun onFinishWithSuccess(result: NPGShopMyEventDetailRes) {
                        refreshView(result)
                    }
                })
    }

    companion object {
        const val KEY_EXTRA_SHOP_SEQ = "key_extra_shop_seq"
        const val KEY_EXTRA_EVENT_NO = "key_extra_event_no"
        const val KEY_EXTRA_BACK_COLOR = "key_extra_back_color"
    }
}
