// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The lucky box page, which hosts the first-commit LuckyBoxActivityViewModel and
// LuckyBoxHorizontalFeedFragment: the week's days (received, missed, today), the attendance button,
// what the week gave and what the ads can still give, and the lucky box unit's horizontal ad rows. A
// missed day is revived by tapping it while revivals are left. The lucky box service is the SDK's
// (BuzzAdBenefitProvider, registered by BuzzAdBenefit.init); without it the page closes.
// Start it with LuckyBoxActivity.start(context, luckyBoxUnit).
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivityViewModel.ViewState
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.dagger.base.Injection

class LuckyBoxActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_LUCKY_BOX_UNIT = "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_LUCKY_BOX_UNIT"

        @JvmStatic
        fun newIntent(context: Context, luckyBoxUnit: LuckyBoxUnit): Intent =
            Intent(context, LuckyBoxActivity::class.java).putExtra(EXTRA_LUCKY_BOX_UNIT, luckyBoxUnit)

        @JvmStatic
        fun start(context: Context, luckyBoxUnit: LuckyBoxUnit) {
            context.startActivity(newIntent(context, luckyBoxUnit).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }

    private lateinit var viewModel: LuckyBoxActivityViewModel
    private lateinit var errorView: ZenvitecFeedFragmentBenefitHubErrorViewBinding
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val unit = intent.getParcelableExtra<LuckyBoxUnit>(EXTRA_LUCKY_BOX_UNIT)
        val provider = Injection.providerMap["BuzzAdBenefit"] as? BuzzAdBenefitProvider
        if (unit == null || provider == null) {
            finish()
            return
        }
        setContentView(R.layout.zenvitec_feed_activity_lucky_box)
        errorView = ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(findViewById(R.id.benefitHubErrorView))
        errorView.root.visibility = View.GONE
        findViewById<View>(R.id.toolbarBackButton).setOnClickListener { finish() }

        val feedConfig = FeedConfig.Builder(unit.unitId).build()
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LuckyBoxActivityViewModel(
                provider.luckyBoxService,
                unit.unitId,
                FeedRemoteConfigService(unit.unitId, FeedRemoteConfigUseCase(unit.unitId)),
                RemoteRetrieveTotalRewardUseCase(feedConfig),
            ) as T
        })[LuckyBoxActivityViewModel::class.java]

        viewModel.getViewState().observe(this) { render(it) }
        viewModel.getTotalReward().observe(this) {
            findViewById<TextView>(R.id.luckyBoxTotalReward).text = getString(R.string.zenvitec_feed_lucky_box_total_reward, it)
        }
        viewModel.getRevivalToastMessage().observe(this) { message ->
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                viewModel.onShowToast()
            }
        }
        findViewById<View>(R.id.luckyBoxAttendButton).setOnClickListener { viewModel.requestAttend() }

        if (savedInstanceState == null && unit.horizontalFeeds.isNotEmpty()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.luckyBoxHorizontalFeedContainer, LuckyBoxHorizontalFeedFragment.getInstance(feedConfig, unit.horizontalFeeds))
                .commit()
        }
    }

    private fun render(state: ViewState) {
        findViewById<View>(R.id.loadingView).visibility = if (state is ViewState.Loading) View.VISIBLE else View.GONE
        errorView.root.visibility = if (state is ViewState.Error) View.VISIBLE else View.GONE
        findViewById<View>(R.id.contentView).visibility = if (state is ViewState.Error) View.GONE else View.VISIBLE
        when (state) {
            is ViewState.Loading -> {}
            is ViewState.Loaded -> showDetail(state.detail)
            is ViewState.LoadedWithRevivalTutorial -> {
                showDetail(state.detail)
                showDialog(getString(R.string.zenvitec_feed_lucky_box_revival_tutorial, state.detail.revivableCount)) { viewModel.onRevivalTutorialComplete() }
            }
            is ViewState.AfterAttendance -> {
                showDetail(state.detail)
                showDialog(getString(R.string.zenvitec_feed_lucky_box_reward, state.detail.dailyReward)) { viewModel.onAttendanceComplete() }
            }
            // No video module is integrated: the video ends at once and the request goes on.
            is ViewState.ShowInterstitialVideoAd -> viewModel.closeVideoAd()
            is ViewState.ShowConsecutiveReward -> {
                showDetail(state.luckyBoxDetail)
                showDialog(getString(R.string.zenvitec_feed_lucky_box_consecutive_reward)) { viewModel.onConsecutiveRewardComplete() }
            }
            is ViewState.Error -> {
                errorView.image.visibility = View.GONE
                val theme = FeedThemeManager.get(viewModel.luckyBoxUnitId)
                errorView.title.text = getString(theme.serverErrorTitle)
                errorView.description.text = getString(theme.serverErrorDescription)
                errorView.buttonTextView.text = getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
                errorView.buttonLoadingView.visibility = View.GONE
                errorView.button.setOnClickListener { viewModel.onViewStateError() }
            }
        }
    }

    private fun showDetail(detail: LuckyBoxDetail) {
        val days = findViewById<LinearLayout>(R.id.luckyBoxDays)
        days.removeAllViews()
        detail.states.forEachIndexed { index, state ->
            val day = index + 1
            val label = when {
                state == LuckyBoxState.REWARDED -> getString(R.string.zenvitec_feed_lucky_box_state_rewarded)
                state == LuckyBoxState.SKIPPED -> getString(R.string.zenvitec_feed_lucky_box_state_skipped)
                day == detail.today -> getString(R.string.zenvitec_feed_lucky_box_state_today)
                else -> ""
            }
            days.addView(
                TextView(this).apply {
                    text = getString(R.string.zenvitec_feed_lucky_box_day, day, label)
                    if (state == LuckyBoxState.SKIPPED) setOnClickListener { viewModel.requestRevival(day) }
                },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f),
            )
        }
        val attended = detail.states[detail.today - 1] == LuckyBoxState.REWARDED
        findViewById<TextView>(R.id.luckyBoxAttendButton).apply {
            text = getString(if (attended) R.string.zenvitec_feed_lucky_box_attended else R.string.zenvitec_feed_lucky_box_attend)
            isEnabled = !attended
        }
        findViewById<TextView>(R.id.luckyBoxWeekReward).text = getString(R.string.zenvitec_feed_lucky_box_week_reward, detail.weekReward)
    }

    private fun showDialog(message: String, onClosed: () -> Unit) {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.zenvitec_feed_lucky_box_confirm, null)
            .setOnDismissListener { onClosed() }
            .show()
    }

    override fun onDestroy() {
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        super.onDestroy()
    }
}
