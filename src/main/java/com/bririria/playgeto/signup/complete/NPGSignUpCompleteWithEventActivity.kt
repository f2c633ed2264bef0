/*
 * Shows the post-signup screen, where the user can enter an invite code, open the invite event or
 * go straight to the main screen. Button clicks log analytics screen views and then either call
 * the view model's register or navigate away. The view model's LiveData then drives the loading
 * dialog, the code warning text and color, the thumbnail image, and a success dialog that leads to
 * the main screen. onCreate wires the binding, back handling and observers. onResume attaches a
 * layout listener that measures the keyboard and moves the confirm button, and onPause removes it,
 * so those two calls must stay paired.
 */
package com.bririria.playgeto.signup.complete

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.support.AppUtils
import app.support.activityViewModelFactory
import app.support.dpToPx
import app.support.loadImage
import app.support.putArgs
import app.support.startNewTask
import app.support.starts
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivitySignupCompleteWithEventBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.dialog.NPGRegisterInviteCodeDialog
import com.bririria.playgeto.event.NPGInviteEventActivity
import com.bririria.playgeto.event.NPGInviteEventArgs
import com.bririria.playgeto.main.NPGMainActivity
import com.bririria.playgeto.network.response.NPGRegistReferralRes
import kotlin.math.abs

class NPGSignUpCompleteWithEventActivity : BaseActivity<ActivitySignupCompleteWithEventBinding>(BindingInflater) {
    /**
     * Last keyboard height sent to the callback, in pixels. New measurements are compared against
     * it so an unchanged height is not reported again.
     */
    private var mKeyboardHeight = 0
    /**
     * Kept so onPause can remove the same listener instance that onResume added.
     */
    private var mViewTreeObserverListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private val mViewModel: NPGSignUpCompleteWithEventViewModel by viewModels { activityViewModelFactory() }
    private val mLoadingDialog: NPGLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }
    /**
     * First child of the android.R.id.content frame. It is lazy so it is looked up only after the
     * content view exists, and it is used for both the window frame measurements and the tree
     * observer.
     */
    private val mParentView: View by lazy {
        val rootView =
            (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
        rootView
    }
    /**
     * Baseline gap between the root height and the visible frame, captured on the first layout
     * pass; -1 means not yet measured. It is never reset, so the baseline from the first resume is
     * reused on later resumes.
     */
    private var mDefaultHeightDiff = -1

    /**
     * Enabled from creation and registered in onCreate, so back presses are consumed here instead
     * of finishing the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            //NPGSignUpCompleteWithEventActivity禁止返回键
            return
        }
    }

    private fun initView() {

    }

    private fun bindEvent() {
        // Done hides the keyboard and returns true to mark the action handled. Other actions
        // return false so their default handling still runs.
        binding.inputCode.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    AppUtils.hideKeyboard(textView.context, textView)
                    true
                }
                else -> false
            }
        }
        binding.confirmButton.setOnClickListener {
            // The activity is passed to register. Its outcome arrives through the LiveData
            // observed below rather than as a return value.
            mViewModel.register(this)
            AnalyticsLogger.create().logScreenView("registrationdone_friendcode")
        }
        binding.notInvitedButton.setOnClickListener {
            AnalyticsLogger.create().logScreenView("registrationdone_friendX")
            showMainPage()
        }
        binding.invitedButton.setOnClickListener {
            AnalyticsLogger.create().logScreenView("registrationdone_friendinvite")
            showInvitePage(mViewModel.getEventSeq())
        }
        mViewModel.dataForShowLoading.observe(this) {
            handleForLoadingPopup(it)
        }
        mViewModel.dataForRegisterSuccess.observe(this) {
            handleForRegisterSuccess(it)
        }
        mViewModel.dataForRegisterFail.observe(this) {
        }
        mViewModel.dataForInputCodeRegexStatus.observe(this) {
            handleForEnableRegisterButton(it)
        }
        mViewModel.dataForThumbnailUrl.observe(this) {
            findViewById<ImageView>(R.id.iv_thumbnail).loadImage(it, null)
        }
    }

    // status: 0 = success, 1 = error, anything else = default
    private fun setInputViewStatus(
        inputView: EditText,
        textView: TextView,
        status: Int,
        @StringRes defaultText: Int,
        @StringRes successText: Int,
        @StringRes errorText: Int,
    ) {
        // Only status 1 selects the field; success and default both leave it unselected.
        inputView.isSelected = status == 1
        textView.apply {
            when (status) {
                0 -> text = getString(successText)
                1 -> text = getString(errorText)
                else -> text = getString(defaultText)
            }
            setTextColor(getStatusColor(status))
        }
    }

    @ColorInt
    private fun getStatusColor(status: Int): Int {
        // For example, status 2 is neither 0 nor 1, so it gets user_input_status_default.
        return when (status) {
            0 -> ContextCompat.getColor(this, R.color.status_text_success)
            1 -> ContextCompat.getColor(this, R.color.status_text_error)
            else -> ContextCompat.getColor(this, R.color.user_input_status_default)
        }
    }

    private fun handleForLoadingPopup(isShow: Boolean) {
        if (isShow) {
            AppUtils.showLoading(mLoadingDialog)
        } else {
            AppUtils.dismissLoading(mLoadingDialog)
        }
    }

    private fun handleForEnableRegisterButton(status: Int) {
        setInputViewStatus(
            binding.inputCode,
            binding.tvInputCodeWarningMessage,
            status,
            R.string.input_code_warning_message_default,
            R.string.input_code_warning_message_success,
            R.string.input_code_warning_message_fail
        )
    }

    private fun handleForRegisterSuccess(result: NPGRegistReferralRes) {
        // Confirming the dialog goes to the main screen, which also finishes this activity.
        NPGRegisterInviteCodeDialog(this).show(result) { _, _ ->
            showMainPage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the view model and lifecycle owner lets the layout's bindings observe LiveData.
        // executePendingBindings applies them immediately instead of on the next frame.
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        initView()
        bindEvent()
        AnalyticsLogger.create().logView("InptCd")
        AnalyticsLogger.create().logScreenView("registrationdone_view")
    }

    override fun onPause() {
        super.onPause()
        mViewTreeObserverListener?.let {
            mParentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-added on every resume because onPause removes it. Each call builds a fresh listener
        // with its own visibility flag.
        setKeyboardVisibleListener { isKeyboardVisible, keyboardHeight ->
            (binding.confirmButton.layoutParams as ConstraintLayout.LayoutParams).apply {
                // With the keyboard shown, the button sits keyboardHeight pixels above the bottom;
                // when hidden it goes back to 164dp. Reassigning layoutParams and requesting
                // layout makes the new margin take effect.
                bottomMargin = if (isKeyboardVisible) {
                    keyboardHeight
                } else {
                    164.dpToPx
                }
            }.apply { binding.confirmButton.layoutParams = this }
            binding.root.requestLayout()
        }
    }

    /**
     * Returns how much of the root height lies outside the visible frame. For example, a 2400px
     * root with a frame from 80 to 2300 gives 180 (bars only), and with the keyboard up the frame
     * is 80 to 1500, which gives 980.
     */
    private fun getScreenDiffHeight(): Int {
        val r = Rect()
        mParentView.getWindowVisibleDisplayFrame(r)
        val screenHeight = mParentView.rootView.height
        return screenHeight - (r.bottom - r.top)
    }


    private fun setKeyboardVisibleListener(onVisibleChangedListener: (isKeyboardVisible: Boolean, keyboardHeight: Int) -> Unit) {
        var isKeyboardVisible = false
        mViewTreeObserverListener =
            ViewTreeObserver.OnGlobalLayoutListener {
                // The first layout pass only records the baseline and reports nothing.
                if (mDefaultHeightDiff == -1) {
                    mDefaultHeightDiff = getScreenDiffHeight()
                    return@OnGlobalLayoutListener
                }
                val screenDiffHeight = getScreenDiffHeight()
                // The keyboard height is the growth over the baseline. With a baseline of 180 and
                // a current gap of 980, diffHeight is 800 and visible is true.
                val diffHeight = abs(screenDiffHeight - mDefaultHeightDiff)
                val visible = screenDiffHeight > mDefaultHeightDiff
                // renew means nothing changed. While visible, both the flag and the height must
                // match. While hidden, only the flag is compared, so height changes in the hidden
                // state are not reported.
                val renew = if (visible) {
                    visible == isKeyboardVisible && mKeyboardHeight == diffHeight
                } else {
                    visible == isKeyboardVisible
                }
                if (renew) {
                    return@OnGlobalLayoutListener
                }
                // State is updated before the callback so a layout pass triggered by the callback
                // compares against the new values.
                isKeyboardVisible = visible
                mKeyboardHeight = diffHeight
                onVisibleChangedListener.invoke(visible, mKeyboardHeight)
            }
        // The !! cannot fail because the field was assigned just above.
        mParentView.viewTreeObserver.addOnGlobalLayoutListener(mViewTreeObserverListener!!)
    }

    private fun showInvitePage(eventSeq: Long) {
        NPGInviteEventActivity.start(this, NPGInviteEventArgs(eventSeq))
    }


    private fun showMainPage() {
        val intent = Intent(this, NPGMainActivity::class.java)
        intent.apply {
            // CLEAR_TASK together with NEW_TASK empties the current task before the main screen
            // starts, so back from the main screen cannot return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startNewTask(intent)
        finish()
    }

    companion object {
        /**
         * The args are attached by putArgs; reading them back depends on the Parcelable creator in
         * NPGSignUpCompleteWithEventArgs.
         */
        fun createIntent(target: Activity, args: NPGSignUpCompleteWithEventArgs): Intent =
            Intent(target, NPGSignUpCompleteWithEventActivity::class.java).apply { putArgs(args) }

        fun start(activity: Activity, args: NPGSignUpCompleteWithEventArgs) {
            activity starts createIntent(activity, args)
        }
    }

    /**
     * Handed to BaseActivity so it can inflate this screen's view binding.
     */
    private object BindingInflater : Function1<LayoutInflater, ActivitySignupCompleteWithEventBinding> {
        override fun invoke(layoutInflater: LayoutInflater): ActivitySignupCompleteWithEventBinding =
            ActivitySignupCompleteWithEventBinding.inflate(layoutInflater)
    }
}
