/*
 * Shows an invite-event detail screen whose content comes from NPGInviteEventViewModel. onCreate
 * binds the view model, wires click listeners, subscribes one handler per LiveData stream and then
 * asks the view model to load. Each handler updates its own part of the layout: thumbnail,
 * description, limit messages and gauge, status label, loading dialog and error panel. Inviting
 * needs mUserGrade to be true; otherwise a dialog leads to the self-auth activity through an
 * activity-result launcher. mSelfAuthAfterBehavior records what to redo once that activity returns
 * OK, and it is kept in instance state so the pending action survives recreation.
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
import app.support.AppUtils
import app.support.activityViewModelFactory
import app.support.launchActivity
import app.support.loadImage
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityInviteEventBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs

class NPGInviteEventActivity : BaseActivity<ActivityInviteEventBinding>(ActivityInviteEventBinding::inflate) {
    companion object {
        /**
         * Codes stored in mSelfAuthAfterBehavior to pick the follow-up after self-auth; -1 means
         * nothing is pending.
         */
        private const val SELF_AUTH_AFTER_BEHAVIOR_REFRESH = 0
        private const val SELF_AUTH_AFTER_BEHAVIOR_INVITE = 1
        private const val STATE_SELF_AUTH_AFTER_BEHAVIOR = "state_self_auth_after_behavior"

        fun createIntent(context: Context, args: NPGInviteEventArgs): Intent {
            val intent = Intent(context, NPGInviteEventActivity::class.java)
            intent.putArgs(args)
            return intent
        }

        fun start(activity: Activity, args: NPGInviteEventArgs) {
            activity.launchActivity(createIntent(activity, args))
        }
    }

    /**
     * The view model is scoped to this activity and built by activityViewModelFactory.
     */
    private val mViewModel: NPGInviteEventViewModel by viewModels { activityViewModelFactory() }

    /**
     * Lazy, so the dialog is created only the first time loading is shown or dismissed.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    private var mSelfAuthAfterBehavior: Int = -1
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    private val mSelfAuthResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any non-OK result drops the pending action without running it.
            if (it.resultCode != Activity.RESULT_OK) {
                mSelfAuthAfterBehavior = -1
                return@registerForActivityResult
            }

            when (mSelfAuthAfterBehavior) {
                SELF_AUTH_AFTER_BEHAVIOR_REFRESH -> {
                    updateViewByUserGrade()
                }
                SELF_AUTH_AFTER_BEHAVIOR_INVITE -> {
                    // Re-runs the invite click listener, which checks mUserGrade again: the share
                    // sheet opens only if the view model now reports true, otherwise the self-auth
                    // popup appears again.
                    binding.inviteButton.performClick()
                }
            }
            mSelfAuthAfterBehavior = -1
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle or a missing key both give -1, meaning no pending action.
        mSelfAuthAfterBehavior = savedInstanceState?.getInt(STATE_SELF_AUTH_AFTER_BEHAVIOR, -1) ?: -1

        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        // Flushes the binding at once so bound views are set before initView and the observers
        // run.
        binding.executePendingBindings()

        initView()
        bindViewModelEvent()

        // Loading starts only after every observer is registered.
        afterBind()
        AnalyticsLogger.create().logScreenView("friendsevent_detail_view")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the pending action lets a self-auth result that arrives after recreation still
        // trigger the right follow-up.
        outState.putInt(STATE_SELF_AUTH_AFTER_BEHAVIOR, mSelfAuthAfterBehavior)
    }

    private fun afterBind() {
        mViewModel.loadInfo(this)
        AnalyticsLogger.create().logView("InvtEvDetail")
    }

    private fun bindViewModelEvent() {
        mViewModel.dataForThumbnailUrl.observe(this, ::handleForThumbnail)
        mViewModel.dataForEventCase.observe(this, ::handleForEventCase)
        mViewModel.dataForLimit.observe(this, ::handleForLimit)
        mViewModel.dataForEventStatus.observe(this, ::handleForEventStatus)
        mViewModel.dataForShowLoading.observe(this, ::handleForLoadingPopup)
        mViewModel.dataForLoadFail.observe(this, ::handleForLoadFail)
    }

    /**
     * Any exception from copying is only printed, and the confirmation dialog is then not shown.
     */
    private fun handleForCopyCode(code: String) {
        try {
            AppUtils.copyToClipboard(this, code)

            NPGAlertDialogOneButton(this).apply {
                setMessage(getString(R.string.npg_copied_code))
                setPositiveButton(R.string.global_ok) { dialog, _ -> dialog.dismiss() }
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleForEventCase(eventCase: ReferralPointCase) {
        // Each points line is appended only when its value is positive. For example, friendPoint
        // 500 and friendOfFriendPoint 0 give the info text followed by the friend line alone.
        val sb = StringBuffer()
        sb.append(getString(R.string.npg_invite_event_info_text))

        if (eventCase.friendPoint > 0) {
            sb.append(getString(R.string.npg_points_friend, eventCase.friendPoint))
        }

        if (eventCase.friendOfFriendPoint > 0) {
            sb.append(getString(R.string.npg_points_friend_friend, eventCase.friendOfFriendPoint))
        }

        binding.contents.text = sb.toString()
    }

    /**
     * Null or unmatched codes leave every view unchanged. "ESC140" also overwrites the benefit and
     * notice texts that handleForLimit sets, so the final text depends on which stream delivers
     * last.
     */
    private fun handleForEventStatus(eventStatusCode: String?) {
        when (eventStatusCode) {
            "ESC140" -> {
                binding.benefitMessage.text = getString(R.string.npg_invite_benefit_in_progress)
                binding.noticeMessage.text = getString(R.string.npg_invite_notice_in_progress)
                binding.eventStatus.text = getString(R.string.npg_invite_disable)
            }
            "ESC130" -> {
                binding.eventStatus.text = getString(R.string.npg_invite_disable)
            }
            "ESC110" -> {
                binding.eventStatus.text = getString(R.string.npg_invite_expired)
            }
        }
    }

    /**
     * For any limitType other than "LTE100" or "LTE110", both message views are hidden and their
     * text is cleared.
     */
    private fun handleForLimit(limit: InviteLimit) {
        binding.benefitMessage.run {
            isVisible = true
            text = when (limit.limitType) {
                "LTE100" -> getString(R.string.npg_invite_benefit, limit.limit)
                "LTE110" -> getString(R.string.npg_invite_benefit_expired, limit.limit)
                else -> {
                    isVisible = false
                    ""
                }
            }
        }

        binding.noticeMessage.run {
            isVisible = true
            text = when (limit.limitType) {
                "LTE100" -> getString(R.string.npg_invite_notice)
                "LTE110" -> getString(R.string.npg_invite_notice_expired)
                else -> {
                    isVisible = false
                    ""
                }
            }
        }

        // The gauge is always configured, even while hidden. The filled template and visibility
        // both cover "LTE100" and "LTE110", so a shown bar, always drawn reversed, has
        // matching labels.
        binding.totalPointGaugeProgress.run {
            isVisible = when (limit.limitType) {
                "LTE100", "LTE110" -> true
                else -> false
            }
            val isFilledTemplate = when (limit.limitType) {
                "LTE100", "LTE110" -> true
                else -> false
            }
            rotate(true)
            set(limit.limit, reverse = isFilledTemplate)
            setValue(limit.achievementRate)
        }
    }

    private fun handleForLoadFail(isLoadFail: Boolean) {
        // The error panel's visibility follows the flag directly; the error screen is logged only
        // when the flag is true.
        binding.llNetworkError.isVisible = isLoadFail

        if (isLoadFail) {
            AnalyticsLogger.create().logScreenView("error_view")
        }
    }

    private fun handleForLoadingPopup(shouldShow: Boolean) {
        if (shouldShow) {
            // Both branches act on the same lazily created dialog, so repeated show and hide calls
            // reuse one instance.
            AppUtils.showLoading(mLoadingDialog)
        } else {
            AppUtils.dismissLoading(mLoadingDialog)
        }
    }

    private fun handleForThumbnail(thumbnailUrl: String?) {
        binding.ivThumbnail.loadImage(thumbnailUrl, null)
    }

    private fun initView() {
        // Sets the initial visibility from whatever mUserGrade holds before any load completes.
        updateViewByUserGrade()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvRefresh.setOnClickListener {
            AnalyticsLogger.create().logScreenView("error_refresh")
            // Retry reuses the same load path as the first load in afterBind.
            mViewModel.loadInfo(this)
        }
        binding.inviteCodeCopyButton.setOnClickListener {
            // A null text is copied as an empty string.
            this.handleForCopyCode(binding.inviteCode.text?.toString() ?: "")
            AnalyticsLogger.create().logScreenView("friendsevent_copy")
        }
        binding.tvSelfAuthButton.setOnClickListener {
            // On a successful result this only refreshes the grade-dependent views; it does not
            // start an invite.
            showSelfAuthPage(SELF_AUTH_AFTER_BEHAVIOR_REFRESH)
            AnalyticsLogger.create().logScreenView("friendsevent_verification")
        }
        binding.inviteButton.setOnClickListener {
            // A user whose grade is not confirmed goes through the popup, and the invite is
            // retried after an OK result.
            if (mViewModel.mUserGrade) {
                startInvite()
            } else {
                showSelfAuthPageWithPopup(SELF_AUTH_AFTER_BEHAVIOR_INVITE)
            }
            AnalyticsLogger.create().logScreenView("friendsevent_invite")
        }
    }

    private fun showSelfAuthPage(afterBehavior: Int) {
        mSelfAuthAfterBehavior = afterBehavior
        // The action is stored before launching so that the result callback can read it.
        NPGSelfAuthActivity.launch(mSelfAuthResultLauncher, this, NPGSelfAuthArgs(2))
    }

    /**
     * The action is recorded only if the user taps the dialog's positive button; otherwise the
     * previous value stays.
     */
    private fun showSelfAuthPageWithPopup(afterBehavior: Int) {
        NPGSelfAuthDialog(this).apply {
            positiveCallback = View.OnClickListener {
                showSelfAuthPage(afterBehavior)
            }
        }.show()
    }

    private fun startInvite() {
        // If getInviteDate returns null, nothing is shared.
        mViewModel.getInviteDate(this)?.let {
            val inviteText = getString(R.string.npg_point_friends_invite_text, it.nickname, it.inviteCode, it.linkUrl)

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, inviteText)
                type = "text/plain"
            }

            // The chooser gets a null title, and the user picks the app that receives the
            // plain-text message.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    private fun updateViewByUserGrade() {
        // Exactly one of the two views is visible, depending on mUserGrade.
        binding.clInviteCodeView.isVisible = mViewModel.mUserGrade
        binding.clMinorUserView.isVisible = !mViewModel.mUserGrade
    }
}
