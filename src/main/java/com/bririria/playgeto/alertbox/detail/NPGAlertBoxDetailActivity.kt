/*
 * Shows the detail of one alert box entry. On creation it wires the toolbar back button,
 * subscribes to the view model's loading flag and result, then asks the view model to fetch the
 * entry. The loading flag shows or dismisses a modal dialog. The delivered response has its title
 * and body rendered as HTML and its registration time shown only when positive. Screen views and
 * back presses are logged to analytics.
 */
package com.bririria.playgeto.alertbox.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import app.support.ActivityLauncher
import app.support.AppUtils
import app.support.activityViewModelFactory
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityAlertboxDetailBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.response.NPGNotiBoxDetailRes

class NPGAlertBoxDetailActivity : BaseActivity<ActivityAlertboxDetailBinding>(ActivityAlertboxDetailBinding::inflate) {

    companion object {
        fun newIntent(context: Context, args: NPGAlertBoxDetailArgs): Intent {
            val intent = Intent(context, NPGAlertBoxDetailActivity::class.java)
            intent.putArgs(args)
            return intent
        }

        fun start(activity: Activity, args: NPGAlertBoxDetailArgs) {
            ActivityLauncher.start(activity, newIntent(activity, args))
        }
    }

    private val viewModel: NPGAlertBoxDetailViewModel by viewModels { activityViewModelFactory() }

    private val loadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    private fun bindViewModelEvent() {
        viewModel.dataForShowLoading.observe(this) {
            showLoadingPopup(it)
        }

        viewModel.dataForLoadResult.observe(this) {
            handleForLoadResult(it)
        }
    }

    private fun handleForLoadResult(result: NPGNotiBoxDetailRes) {
        val contents = result.contents
        // TextUtils.isEmpty covers both null and empty contents, so either leaves the title blank
        // instead of being parsed.
        binding.tvTitle.text =
            if (TextUtils.isEmpty(contents)) "" else Html.fromHtml(contents, Html.FROM_HTML_MODE_LEGACY)

        var regDate: Long = result.convertRegDate
        // Hidden first on every result, so a response without a positive time hides a date that an
        // earlier result showed; zero or a negative value counts as no date.
        binding.tvRegDate.visibility = View.GONE
        if (regDate > 0) {
            binding.tvRegDate.visibility = View.VISIBLE
            binding.tvRegDate.text = AppUtils.formatDate(regDate, "yyyy.MM.dd")
        }

        var detail = result.detail
        if (detail != null) {
            // Plain CRLF line breaks would collapse to spaces under HTML parsing, so they become
            // explicit <br> tags; a null detail renders as empty text.
            detail = detail.replace("\r\n", "<br>").replace("</span>", "</b>")
        } else {
            detail = "";
        }

        binding.tvDetailContent.text = HtmlCompat.fromHtml(
            detail,
            HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
        )
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logView("goback");
            finish()
        }
    }

    private fun showLoadingPopup(isShow: Boolean) {
        // Skip showing once finishing, since showing a dialog on a finishing activity can fail
        // with a window error; a shown one is still dismissed.
        if (isFinishing && isShow) return
        if (isShow) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindViewModelEvent()
        // Runs on every onCreate, so a recreated activity fetches again even though the view model
        // and its last result survive the recreation.
        viewModel.load(this)

        AnalyticsLogger.create().logView("alert_detail_view")
    }
}
