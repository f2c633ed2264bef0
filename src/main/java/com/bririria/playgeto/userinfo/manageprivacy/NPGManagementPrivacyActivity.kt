/*
 * Shows the user's personal info and, when the view model supplies it, a parent's info, and lets
 * the user change it through a self-authentication step. onCreate hides the layouts and attaches
 * listeners and LiveData observers before asking the view model to load, so load results reach
 * handleForUserInfoResult and handleForParentInfoResultIfNeed. Text fields and the sex radio group
 * push their values into the view model, which sends back per-field status codes and whether the
 * confirm button is enabled. For users flagged isUnderFourteenUser, the confirm button switches
 * between a read-only layout and an editable one. For all other users it opens self-authentication
 * directly, and a successful result goes to changeUserInfo.
 */
package com.bririria.playgeto.userinfo.manageprivacy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.support.ActivityLauncher
import app.support.activityViewModelFactory
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityManagementPrivacyBinding
import com.bririria.playgeto.databinding.ViewGuideItemLayoutBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.main.my.NPGMyFragment
import com.bririria.playgeto.network.response.NPGPrivacyInfo
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.selfauth.NPGSelfAuthResult

class NPGManagementPrivacyActivity :
    BaseActivity<ActivityManagementPrivacyBinding>(ActivityManagementPrivacyBinding::inflate) {

    companion object {
        /**
         * Opens the screen through ActivityLauncher with a plain intent and no extras, so
         * everything shown comes from the view model's load.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, NPGManagementPrivacyActivity::class.java)
            ActivityLauncher.start(activity, intent)
        }
    }

    /**
     * The view model is scoped to this activity and built by activityViewModelFactory, so it keeps
     * its LiveData across configuration changes.
     */
    private val mViewModel by viewModels<NPGManagementPrivacyViewModel> { activityViewModelFactory() }

    /**
     * The dialog is built on the first showLoadingPopup call and reused for every later show or
     * dismiss.
     */
    private val mLoadingDialog by lazy {
        NPGLoadingDialog.create(this@NPGManagementPrivacyActivity, false)
    }

    /**
     * This is assigned in bindEvent during onCreate, because the activity result API requires
     * registration before the activity is started. showSelfAuthPage would throw
     * UninitializedPropertyAccessException if it ran first.
     */
    private lateinit var mSelfAuthResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set after the first user edit so the editing analytics event is logged at most once per
     * activity instance. It is also raised for a moment while the fields are filled in code.
     */
    private var mIsStartEditing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are hidden first, then listeners and observers are attached, and only then does
        // load start, so each result already has a handler.
        initView()
        bindEvent()
        bindViewModelEvent()
        mViewModel.load(this)
        AnalyticsLogger.create().logScreenView("personalinfo_view")
    }

    /**
     * Hides both info layouts, the parent container and the ID rows. Only the result handlers and
     * changeEditMode show the layouts again, and no code here shows the ID rows again.
     */
    private fun initView() = binding.apply {
        vwUserInfoLayout.root.isVisible = false
        vwUserInfoInputLayout.root.isVisible = false
        clParentInfoContainer.isVisible = false
        vwUserInfoInputLayout.vwUserIDLayout.isVisible = false
        vwUserInfoLayout.tvIDTitle.isVisible = false
        vwUserInfoLayout.tvChannelName.isVisible = false
        vwUserInfoLayout.tvUserId.isVisible = false
        vwParentInfoLayout.tvIDTitle.isVisible = false
        vwParentInfoLayout.tvChannelName.isVisible = false
        vwParentInfoLayout.tvUserId.isVisible = false
        // Runs before any load, so the guides reflect isUnderFourteenUser as it is at creation.
        // They are rebuilt after each user info result.
        updateViewLayout()
    }

    private fun bindEvent() = binding.apply {
        toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        // Each watcher copies the whole text into its view model field after every change, turning
        // a null Editable into an empty string. It then counts the change as a user edit for
        // analytics.
        vwUserInfoInputLayout.etInputName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.dataForUserInputName.value = editable?.toString() ?: ""
                sendStartEditingAnalyticsIfPossible()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        vwUserInfoInputLayout.etInputBirthDay.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.dataForUserInputBirthday.value = editable?.toString() ?: ""
                sendStartEditingAnalyticsIfPossible()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        vwUserInfoInputLayout.etInputPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.dataForUserInputPhone.value = editable?.toString() ?: ""
                sendStartEditingAnalyticsIfPossible()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Sex codes: "SEX200" for male, "SEX100" for female
        vwUserInfoInputLayout.vwSexRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val sex = when (checkedId) {
                vwUserInfoInputLayout.vwRadioMale.id -> {
                    "SEX200"
                }
                vwUserInfoInputLayout.vwRadioFemale.id -> {
                    "SEX100"
                }
                else -> {
                    ""
                }
            }
            mViewModel.dataForUserInputSex.value = sex
        }
        btConfirmButton.setOnClickListener {
            // For under-fourteen users, an unselected button (view mode) switches to edit mode,
            // and a selected button (edit mode) starts self-authentication to apply the changes.
            // Every other user goes straight to self-authentication.
            if (mViewModel.isUnderFourteenUser) {
                if (btConfirmButton.isSelected) {
                    showSelfAuthPage()
                    AnalyticsLogger.create().logScreenView("personalinfo_confirm")
                } else {
                    changeEditMode(true)
                    AnalyticsLogger.create().logScreenView("personalinfo_change")
                }
            } else {
                showSelfAuthPage()
                AnalyticsLogger.create().logScreenView("personalinfo_change")
            }
        }
        // This link's visibility is driven by dataForEnableSelfAuthForChangeFourteen, observed
        // below.
        tvSelfAuthForChangeFourteen.setOnClickListener {
            showSelfAuthPage()
        }
        mSelfAuthResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    val selfAuthResult = result.data?.getParcelableExtra<NPGSelfAuthResult>(
                        "RESULTS",
                    )
                    selfAuthResult?.selfAuthInfo?.let {
                        mViewModel.changeUserInfo(this@NPGManagementPrivacyActivity, it)
                    }
                }
            }
    }

    private fun bindViewModelEvent() = mViewModel.apply {
        dataForUserInfo.observe(this@NPGManagementPrivacyActivity) {
            // Null values are skipped, so the layouts stay hidden until real data arrives.
            it ?: return@observe
            handleForUserInfoResult(it)
        }

        dataForParentInfo.observe(this@NPGManagementPrivacyActivity) {
            it ?: return@observe
            handleForParentInfoResultIfNeed(it)
        }

        // Each true or false from the view model shows or dismisses the single shared loading
        // dialog.
        getDataForShowLoading().observe(this@NPGManagementPrivacyActivity) {
            showLoadingPopup(it)
        }
        getDataForChangeInfoResult().observe(this@NPGManagementPrivacyActivity) {
            it ?: return@observe
            handleForChangeInfoResult(it)
        }
        // The view model alone decides whether the confirm button can be pressed, presumably from
        // the input field values it receives.
        getDataForEnableConfirmButton().observe(this@NPGManagementPrivacyActivity) {
            binding.btConfirmButton.isEnabled = it
        }
        dataForEnableSelfAuthForChangeFourteen.observe(this@NPGManagementPrivacyActivity) {
            binding.tvSelfAuthForChangeFourteen.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Each status code is turned into a warning text, a text colour and the input's selected
        // state by setInputViewStatus.
        getDataForNameRegexStatus().observe(this@NPGManagementPrivacyActivity) {
            handleForNameStatus(
                binding.vwUserInfoInputLayout.etInputName,
                binding.vwUserInfoInputLayout.tvInputNameWarningMessage,
                it
            )
        }
        getDataForBirthdayRegexStatus().observe(this@NPGManagementPrivacyActivity) {
            handleForBirthdayStatus(
                binding.vwUserInfoInputLayout.etInputBirthDay,
                binding.vwUserInfoInputLayout.tvInputBirthdayWarningMessage,
                it
            )
        }
        getDataForPhoneRegexStatus().observe(this@NPGManagementPrivacyActivity) {
            handleForPhoneStatus(
                binding.vwUserInfoInputLayout.etInputPhone,
                binding.vwUserInfoInputLayout.tvInputPhoneLayoutWarningMessage,
                it
            )
        }
    }

    private fun handleForUserInfoResult(info: NPGPrivacyInfo) = binding.apply {
        vwUserInfoLayout.root.visibility = View.VISIBLE
        vwUserInfoLayout.apply {
            tvName.text = info.userName ?: ""
            tvBirthDay.text = mViewModel.transformationDisplayBirthday(info.birth)
            tvSex.text = mViewModel.transformationDisplaySex(info.sex)
            tvPhone.text = mViewModel.transformationDisplayPhone(info.phoneNo)
        }

        vwUserInfoInputLayout.apply {
            // Filling the fields in code fires the TextWatchers, which update the view model and
            // would also log the editing event. Raising mIsStartEditing around setText suppresses
            // that event, and restoring the saved value lets a later real edit still be counted.
            val wasStartEditing = mIsStartEditing
            mIsStartEditing = true
            etInputName.setText(info.userName ?: "")
            etInputBirthDay.setText(mViewModel.removeSpecialCharacter(info.birth))
            etInputPhone.setText(mViewModel.removeSpecialCharacter(info.phoneNo))
            mIsStartEditing = wasStartEditing

            // Any code other than SEX200, including null, checks the female radio. Checking a
            // radio fires the group listener, so the view model's sex field is refreshed as well.
            if (info.sex == "SEX200") {
                vwRadioMale.isChecked = true
            } else {
                vwRadioFemale.isChecked = true
            }
        }
        // Rebuilds the guide texts for the loaded user and puts under-fourteen users back into
        // view mode.
        updateViewLayout()
    }

    private fun handleForParentInfoResultIfNeed(info: NPGPrivacyInfo) = binding.apply {
        // The parent container appears only when parent info arrives; otherwise it stays hidden
        // from initView.
        clParentInfoContainer.visibility = View.VISIBLE
        vwParentInfoLayout.apply {
            tvName.text = info.userName ?: ""
            tvBirthDay.text = mViewModel.transformationDisplayBirthday(info.birth)
            tvSex.text = mViewModel.transformationDisplaySex(info.sex)
            tvPhone.text = mViewModel.transformationDisplayPhone(info.phoneNo)
        }
    }

    private fun showSelfAuthPage() {
        // Self-authentication is always started with default arguments, whichever button triggered
        // it.
        val args = NPGSelfAuthArgs()
        NPGSelfAuthActivity.launch(mSelfAuthResultLauncher, this@NPGManagementPrivacyActivity, args)
    }

    private fun handleForChangeInfoResult(result: NPGPrivacyInfo) {
        Toast.makeText(this, getString(R.string.user_info_change_succession),Toast.LENGTH_SHORT)
            .show()
        // Shows the server's returned info right away and leaves edit mode, then reloads so both
        // the user and parent sections are refreshed.
        handleForUserInfoResult(result)
        changeEditMode(false)
        mViewModel.load(this)
        // Marks the My screen for a refresh so it picks up the changed info.
        NPGMyFragment.setNeedRefresh(true)
    }

    private fun changeEditMode(isEdit: Boolean) = binding.apply {
        // The confirm click handler reads the selected state as edit mode, so it is set for every
        // user. Only under-fourteen users also swap layouts and button text.
        btConfirmButton.isSelected = isEdit
        if (mViewModel.isUnderFourteenUser) {
            vwUserInfoInputLayout.root.visibility = if (isEdit) View.VISIBLE else View.GONE
            vwUserInfoLayout.root.visibility = if (isEdit) View.GONE else View.VISIBLE
            btConfirmButton.text = getString(if (isEdit) R.string.user_info_apply else R.string.user_info_approve_and_change)
        }
    }

    private fun handleForNameStatus(nameView: EditText, warningTextView: TextView, status: Int) {
        setInputViewStatus(nameView, warningTextView, status, R.string.user_name_input_tip, R.string.user_name_input_error, R.string.user_name_input_format_error)
    }

    private fun handleForBirthdayStatus(birthdayView: EditText, warningTextView: TextView, status: Int) {
        setInputViewStatus(birthdayView, warningTextView, status, R.string.user_birthday_input_tip, R.string.user_birthday_input_error, R.string.user_birthday_input_format_error)
    }

    private fun handleForPhoneStatus(view: EditText, warningView: TextView, status: Int) {
        setInputViewStatus(view, warningView, status, R.string.user_mobile_input_tip, R.string.user_mobile_input_error, R.string.user_mobile_input_format_error)
    }

    // Status 0 and 1 get their own messages; 1 also marks the input as selected
    private fun setInputViewStatus(inputView: EditText, statusTextView: TextView, status: Int, @StringRes tipTextRes: Int, @StringRes validTextRes: Int, @StringRes invalidTextRes: Int) {
        inputView.isSelected = status == 1
        // For status 1, the input is selected and shows invalidTextRes in the error colour. For
        // status 0, the input is not selected and shows validTextRes in card_bg_new_user. Any
        // other value, such as -1, shows the tip text in the default status colour.
        when (status) {
            0 -> {
                statusTextView.text = getString(validTextRes)
            }
            1 -> {
                statusTextView.text = getString(invalidTextRes)
            }
            else -> {
                statusTextView.text = getString(tipTextRes)
            }
        }
        statusTextView.setTextColor(getStatusColor(status))
    }

    private fun showLoadingPopup(isShow: Boolean) {
        // Skips the call while the activity is finishing, so the dialog is neither shown nor
        // dismissed on a window that is going away.
        if (isFinishing) {
            return
        }
        mLoadingDialog.apply {
            if (isShow) {
                show()
            } else {
                dismiss()
            }
        }
    }

    private fun sendStartEditingAnalyticsIfPossible() {
        // Only the first edit logs the event; every later edit finds the flag already set.
        if (!mIsStartEditing) {
            AnalyticsLogger.create().logScreenView("personalinfo_word")
            mIsStartEditing = true
        }
    }

    private fun getGuideView(guideText: String):View{
        // The view is inflated with no parent and not attached, so the caller's addView supplies
        // its layout params.
        val captionBinding = ViewGuideItemLayoutBinding.inflate(
            layoutInflater,
            null,
            false,
        )
        captionBinding.text = guideText
        return captionBinding.root
    }

    private fun updateViewLayout(){
        val guideContainer = binding.llGuideLayout
        // Clearing first keeps repeated calls from stacking duplicate guide views.
        guideContainer.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Under-fourteen users get two guide texts, and everyone else gets one.
        if (mViewModel.isUnderFourteenUser) {
            val guideText = getString(R.string.user_info_guide_text_under_fourteen)
            guideContainer.addView(getGuideView(guideText), layoutParams)
            val guideText2 = getString(R.string.user_info_guide_text_under_fourteen_2)
            guideContainer.addView(getGuideView(guideText2), layoutParams)
        } else {
            val guideText = getString(R.string.user_info_guide_text_over_fourteen)
            guideContainer.addView(getGuideView(guideText), layoutParams)
        }
        // Every rebuild returns under-fourteen users to view mode, including the one after a
        // successful change.
        if (mViewModel.isUnderFourteenUser) {
            changeEditMode(false)
        }
    }

    @ColorInt
    private fun getStatusColor(status: Int): Int {
        // Uses the same status codes as setInputViewStatus: 1 selects the error colour, 0 selects
        // card_bg_new_user, and any other value the default status colour.
        return when (status) {
            1 -> {
                ContextCompat.getColor(this, R.color.error)
            }
            0 -> {
                ContextCompat.getColor(this, R.color.card_bg_new_user)
            }
            else -> {
                ContextCompat.getColor(this, R.color.user_info_input_status_text)
            }
        }
    }
}
