/*
 * Shows an attendance event screen: it binds a view model, turns each of the view model's LiveData
 * streams into view updates, and sends stamp requests back to the view model. onCreate binds the
 * layout, sets listeners in initView, subscribes in bindViewModelEvent and only then calls
 * loadEvent, so the observers are in place before the first load. The attendance button passes up
 * to three checks before anything is recorded: self-auth, event info present, and chance type,
 * which routes through a point-selection dialog. mSelfAuthAfterBehavior links the self-auth launch
 * to its result callback, so the pending action can be replayed once the auth screen returns OK.
 */
package com.bririria.playgeto.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.support.ActivityLauncher
import app.support.AppUtils
import app.support.activityViewModelFactory
import app.support.loadImage
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityAttendanceEventBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs

/**
 * One selection dialog and one loading dialog are created lazily and reused for the whole life of
 * the activity, so every show and dismiss acts on the same instance.
 */
class NPGAttendanceEventActivity :
    BaseActivity<ActivityAttendanceEventBinding>(ActivityAttendanceEventBinding::inflate) {
    private val mViewModel: NPGAttendanceEventViewModel by viewModels { activityViewModelFactory() }
    private val mAttendanceAdapter by lazy { NPGAttendanceListAdapter() }
    private val mLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }
    private val mSelectPointDialog by lazy { NPGSelectReceiveEventPointDialog(this) }
    /**
     * -1 means no action is waiting. showSelfAuthPage sets it, and the result callback clears it
     * on every result, OK or not.
     */
    private var mSelfAuthAfterBehavior = -1

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val mSelfAuthResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed auth drops the pending action, so the stamp is not retried.
            if (it.resultCode != RESULT_OK) {
                mSelfAuthAfterBehavior = -1
                return@registerForActivityResult
            }

            when (mSelfAuthAfterBehavior) {
                SELF_AUTH_AFTER_BEHAVIOR_ATTENDANCE -> {
                    // Re-runs the attendance click listener from its start, so mUserGrade and the
                    // event info are checked again rather than assumed.
                    binding.attendanceButton.performClick()
                }

                else -> {}
            }

            // Cleared after handling so a later unrelated result cannot replay the same action.
            mSelfAuthAfterBehavior = -1
        }

    companion object {
        private const val SELF_AUTH_AFTER_BEHAVIOR_ATTENDANCE = 0

        /**
         * The args travel as intent extras through putArgs, so the view model can read them via
         * activityViewModelFactory.
         */
        internal fun createIntent(context: Context, args: NPGAttendanceEventArgs): Intent {
            val intent = Intent(context, NPGAttendanceEventActivity::class.java)
            intent.putArgs(args)
            return intent
        }

        internal fun start(activity: Activity, args: NPGAttendanceEventArgs) {
            ActivityLauncher.startActivity(activity, createIntent(activity, args))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        // Flushes the viewModel and lifecycleOwner assignments into the views at once, before the
        // listeners and observers below are attached.
        binding.executePendingBindings()

        initView()
        bindViewModelEvent()
        afterBind()

        AnalyticsLogger.create().logScreenView("attendanceevent_view")
    }

    private fun afterBind() {
        mViewModel.loadEvent(this)
        AnalyticsLogger.create().logView("ChckEvDetail")
    }

    private fun bindViewModelEvent() {

        mViewModel.dataForThumbnailUrl.observe(this) {
            handleForThumbnail(it)
        }

        mViewModel.dataForEventCase.observe(this) {
            handleForEventCase(it)
        }

        mViewModel.dataForLimit.observe(this) {
            handleForLimit(it)
        }

        mViewModel.dataForAccumulateAttendance.observe(this) {
            handleForAccumulateGauge(it)
        }

        mViewModel.dataForContinuityAttendance.observe(this) {
            handleForContinuityGauge(it)
        }

        mViewModel.dataForAttendanceCount.observe(this) {
            handleForAttendanceCount(it)
        }

        mViewModel.dataForEventStatus.observe(this) {
            handleForEventStatus(it)
        }

        mViewModel.dataForAttendanceGoal.observe(this) {
            handleForAttendanceGoal(it)
        }

        mViewModel.dataForAttendanceResult.observe(this) {
            handleForAttendanceResult(it)
        }

        mViewModel.dataForLoadFail.observe(this) {
            handleForLoadFail(it)
        }

        mViewModel.dataForShowLoading.observe(this) {
            handleForLoadingPopup(it)
        }
    }

    private fun handleForAccumulateGauge(value: AttendanceLimit) {
        // The gauge is sized to value.limit and filled to achievementRate. The title uses the same
        // rate with a percent sign, so 40 becomes "40%".
        binding.accumulateGaugeProgress.apply {
            set(max = value.limit)
            setValue(value.achievementRate)
        }

        binding.accumulateTitle.text = getString(
            R.string.attendance_accumulate_title,
            "${value.achievementRate}%"
        )
    }

    private fun handleForAttendanceCount(count: AttendanceCount) {
        // The adapter gets both counts, so it can lay out every day of the event and mark the
        // attended ones.
        mAttendanceAdapter.submitItems(count.attendedDays, count.totalDays)
    }

    private fun handleForAttendanceGoal(result: AttendanceGoal?) {
        if (result == null) {
            return
        }

        // A goal with reward type ERT110 first shows an explanatory alert, and its button opens
        // the point-selection dialog. Any other reward type records attendance at once with the
        // goal's type.
        if (result.rewardType == "ERT110") {
            NPGAlertDialogOneButton(this).apply {
                setMessage(getString(R.string.select_receive_point_message))
                setPositiveButton(R.string.select_receive_point_positive_button) { dialog, _ ->
                    dialog.dismiss()
                    showSelectReceivePointPopup(result)
                }
            }.show()
        } else {
            mViewModel.setAttendance(this, result.type)
        }
    }

    private fun handleForAttendanceResult(result: AttendanceResult?) {
        // A null result only closes a selection dialog that is still open. A non-null result opens
        // the received-point dialog instead.
        if (result == null) {
            if (mSelectPointDialog.isShowing) {
                mSelectPointDialog.dismiss()
            }
        } else {
            showReceivePointPopup(result)
        }
    }

    private fun handleForContinuityGauge(value: AttendanceLimit) {
        binding.continuityGaugeProgress.apply {
            set(max = value.limit)
            setValue(value.achievementRate)
        }

        binding.continuityTitle.text = getString(
            R.string.attendance_continuity_title,
            "${value.achievementRate}%"
        )
    }

    private fun handleForEventCase(eventCase: EventCaseInfo) {
        handleForEventContentsCase(eventCase)
        handleForEventGaugeCase(eventCase)
    }

    private fun handleForEventContentsCase(eventCase: EventCaseInfo) {
        // The common reward line is always added, and the continuity and accumulate lines follow
        // only when their goal is above zero. For example, continuityGoal 0 and accumulateGoal 10
        // give the common text plus the accumulate text.
        StringBuffer().apply {
            append(getString(R.string.event_contents_common, eventCase.commonReward))
            if (eventCase.continuityGoal > 0) {
                append(getString(R.string.event_contents_continuity, eventCase.continuityGoal))
            }
            if (eventCase.accumulateGoal > 0) {
                append(getString(R.string.event_contents_accumulate, eventCase.accumulateGoal))
            }

            binding.contents.text = toString()
        }
    }

    private fun handleForEventGaugeCase(eventCase: EventCaseInfo) {
        // A goal or limit of zero or below hides the matching gauge container completely.
        binding.totalPointGaugeProgressContainer.isVisible = eventCase.totalLimit > 0
        binding.continuityGaugeProgressContainer.isVisible = eventCase.continuityGoal > 0
        binding.accumulateGaugeProgressContainer.isVisible = eventCase.accumulateGoal > 0
    }

    private fun handleForEventStatus(status: String?) {
        // Only ESC140 changes the texts. If dataForLimit is delivered after this, handleForLimit
        // overwrites both messages again.
        if (status == "ESC140") {
            binding.benefitMessage.text = getString(R.string.attendance_benefit_message_end_event)
            binding.noticeMessage.text = getString(R.string.attendance_notice_message_end_event)
        }
    }

    private fun handleForLimit(value: AttendanceLimit) {
        //benefit Message
        binding.benefitMessage.apply {
            isVisible = true
            // Only LTE100 and LTE110 have a benefit text. Any other type hides the view and
            // empties its text.
            text = when (value.type) {
                "LTE100" -> {
                    getString(
                        R.string.attendance_benefit_message_per_bimonthly_day_over_limit,
                        value.limit
                    )
                }

                "LTE110" -> {
                    getString(
                        R.string.attendance_benefit_message_per_bimonthly_receive_over_limit,
                        value.limit
                    )
                }

                else -> {
                    isVisible = false
                    ""
                }
            }
        }

        //notice Message
        binding.noticeMessage.apply {
            isVisible = true
            // Uses the same two types as the benefit message, each with its own notice string and
            // no arguments.
            text = when (value.type) {
                "LTE100" -> {
                    getString(R.string.attendance_notice_message_per_bimonthly_day_over_limit)
                }

                "LTE110" -> {
                    getString(R.string.attendance_notice_message_per_bimonthly_receive_over_limit)
                }

                else -> {
                    isVisible = false
                    ""
                }
            }
        }

        binding.totalPointGaugeProgress.apply {
            // The total gauge is shown only for the two limit types, and the same condition turns
            // on its reverse fill.
            isVisible = value.type == "LTE100" || value.type == "LTE110"
            rotate(true)
            set(value.limit, reverse = value.type == "LTE100" || value.type == "LTE110")
            setValue(value.achievementRate)
        }
    }

    private fun handleForLoadFail(isFail: Boolean) {
        // The error layout follows the flag both ways, so a later successful load hides it again.
        binding.llNetworkError.isVisible = isFail
        if (isFail) {
            AnalyticsLogger.create().logScreenView("error_view")
        }
    }

    private fun handleForLoadingPopup(isShow: Boolean) {
        if (isShow) {
            AppUtils.showLoading(mLoadingDialog)
        } else {
            AppUtils.dismissLoading(mLoadingDialog)
        }
    }

    private fun handleForThumbnail(url: String?) {
        binding.ivThumbnail.loadImage(url, null)
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.attendanceRecyclerView.apply {
            // The grid has 7 spans, so the attendance items fill rows of seven. The list is
            // disabled because it only displays state.
            isEnabled = false
            adapter = mAttendanceAdapter
            layoutManager = GridLayoutManager(
                this@NPGAttendanceEventActivity,
                7
            )
        }

        binding.tvRefresh.setOnClickListener {
            AnalyticsLogger.create().logScreenView("error_refresh")
            // Retry repeats the same loadEvent call used on first start.
            mViewModel.loadEvent(this)
        }

        binding.attendanceButton.setOnClickListener {
            AnalyticsLogger.create().logScreenView("attendanceevent_stamp")
            // A user whose mUserGrade is false gets the self-auth prompt, and the click stops
            // there. After auth succeeds, the result callback clicks this button again.
            if (!mViewModel.mUserGrade) {
                showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_ATTENDANCE)
                return@setOnClickListener
            }

            // Clicks before the event has loaded do nothing. The !! below depends on this check.
            if (mViewModel.mCurrentEventInfo == null) {
                return@setOnClickListener
            }

            // Chance-type events pass a goal of type ECT100 with the event's reward type through
            // the selection dialog. Other events record ECT100 directly.
            if (mViewModel.isChanceType) {
                showSelectReceivePointPopup(
                    AttendanceGoal(
                        "ECT100",
                        mViewModel.mCurrentEventInfo!!.eventInfo.rewardType
                    )
                )
            } else {
                mViewModel.setAttendance(this, "ECT100")
            }
        }
    }

    private fun showReceivePointPopup(data: AttendanceResult) {
        // Closing the received-point dialog reloads the event, so the counts and gauges refresh,
        // and then closes any selection dialog still open.
        NPGReceiveEventPointDialog(this).show(data) { _, _ ->
            mViewModel.loadEvent(this)
            if (mSelectPointDialog.isShowing) {
                mSelectPointDialog.dismiss()
            }
        }
    }

    private fun showSelectReceivePointPopup(data: AttendanceGoal) {
        // The single lazy dialog is dismissed before it is shown again, so repeated calls reuse
        // one window instead of stacking.
        if (mSelectPointDialog.isShowing) {
            mSelectPointDialog.dismiss()
        }

        mSelectPointDialog.show { _, _ ->
            mViewModel.setAttendance(this@NPGAttendanceEventActivity, data.type)
        }
    }

    private fun showSelfAuthPage(behavior: Int) {
        // The behavior is stored before launching, because the result callback reads it to decide
        // what to replay.
        mSelfAuthAfterBehavior = behavior
        NPGSelfAuthActivity.launch(
            mSelfAuthResultLauncher,
            this@NPGAttendanceEventActivity,
            NPGSelfAuthArgs(2)
        )
    }

    private fun showSelfAuthPageWithPopup(behavior: Int) {
        val dialog = NPGSelfAuthDialog(this).apply {
            // Only the positive button opens the auth page. Dismissing the dialog leaves
            // mSelfAuthAfterBehavior unchanged and starts nothing.
            positiveCallback = View.OnClickListener {
                showSelfAuthPage(behavior)
            }
        }
        dialog.show()
    }
}
