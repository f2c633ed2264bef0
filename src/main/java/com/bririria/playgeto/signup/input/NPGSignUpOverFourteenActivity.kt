/*
 * Runs a sign-up screen that takes a name, birthday, phone number and sex. It copies each edit
 * into the view model's LiveData, and draws the view model's state back onto the screen. bindEvent
 * sends user input into mViewModel, and bindViewModelEvent watches mViewModel's outputs. Those
 * outputs fill the summary views, enable the sign-up button, show field warnings and pass results
 * to the base-class handlers. dataForSelfAuthUser picks which of the two user layouts is visible.
 */
package com.bririria.playgeto.signup.input

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.support.ActivityLauncher
import app.support.activityViewModelFactory
import app.support.androidId
import app.support.putArgs
import com.bririria.playgeto.signup.input.base.BaseSignUpActivity
import com.bririria.playgeto.signup.input.base.NPGSignUpArgs

class NPGSignUpOverFourteenActivity : BaseSignUpActivity() {
    
    companion object {
        
        /**
         * Builds an explicit intent for this activity, attaches the arguments with putArgs and
         * opens it through ActivityLauncher.
         */
        fun start(activity: Activity, args: NPGSignUpArgs) {
            val intent = Intent(activity, NPGSignUpOverFourteenActivity::class.java)
            intent.putArgs(args)
            ActivityLauncher.launch(activity, intent)
        }
    }
    
    /**
     * Created lazily on first access with the factory from activityViewModelFactory and scoped to
     * this activity. It overrides the base property, so base-class code works on this same
     * instance.
     */
    override val mViewModel: NPGSignUpOverFourteenViewModel by viewModels { activityViewModelFactory() }
    
    /**
     * The base bindings run first, then the listeners for this screen's own inputs are added.
     */
    override fun bindEvent() {
        super.bindEvent()
        val inputLayout = binding.vwUserInputLayout
        
        inputLayout.etInputName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // A null Editable is stored as an empty string, so the view model gets a non-null
                // String on every change. Each change also sends the start-editing analytics
                // event.
                mViewModel.dataForUserInputName.value = p0?.toString() ?: ""
                sendStartEditingAnalytics()
            }
            
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        
        inputLayout.etInputBirthDay.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                mViewModel.dataForUserInputBirthday.value = p0?.toString() ?: ""
                sendStartEditingAnalytics()
            }
    
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        
        inputLayout.etInputPhone.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                mViewModel.dataForUserInputPhone.value = p0?.toString() ?: ""
                sendStartEditingAnalytics()
            }
    
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        
        // Maps the checked radio button to the sex code sent on sign up.
        inputLayout.vwSexRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            mViewModel.dataForUserInputSex.value = when(checkedId){
                // Any other id, such as -1 when the group is cleared, falls to the else branch and
                // stores an empty string.
                inputLayout.vwRadioMale.id -> "SEX200"
                inputLayout.vwRadioFemale.id -> "SEX100"
                else -> ""
            }
            sendStartEditingAnalytics()
        }
        
        binding.btSignUpButton.setOnClickListener {
            // Passes the device's androidId along with the input already held in the view model.
            mViewModel.signUp(this, androidId)
            // Completion analytics is sent right after signUp returns on click, not when a success
            // result is observed.
            sendCompleteAnalytics()
        }
    }
    
    override fun bindViewModelEvent() {
        // Picks the visible layout each time self-auth status changes.
        mViewModel.dataForSelfAuthUser .observe(this, ::showInputView)
    
        // The name shows the raw input, while birthday, sex and phone are read from the view
        // model's separate display fields.
        mViewModel.dataForUserInputName .observe(this) { binding.vwUserLayout.tvName.text = it }
        mViewModel.dataForUserDisplayBirthday .observe(this) { binding.vwUserLayout.tvBirthDay.text = it }
        mViewModel.dataForUserDisplaySex .observe(this) { binding.vwUserLayout.tvSex.text = it }
        mViewModel.dataForUserDisplayPhone .observe(this) { binding.vwUserLayout.tvPhone.text = it }

        // Written to both layouts, so the value is shown whichever one showInputView leaves
        // visible.
        mViewModel.dataForUserChannelName .observe(this) {
            binding.vwUserLayout.tvChannelName.text = it
            binding.vwUserInputLayout.tvChannelName.text = it
        }
        
        mViewModel.dataForUserChannelEmail .observe(this) {
            binding.vwUserLayout.tvUserId.text = it
            binding.vwUserInputLayout.tvUserId.text = it
        }
    
        mViewModel.dataForEnableSignUp .observe(this) { binding.btSignUpButton.isEnabled = it }
    
        // mSignUpInfo is read when the success value is emitted and handed to the base handler
        // with it.
        mViewModel.dataForSignUpSuccess .observe(this) { handleForSignUpResult(it, mViewModel.mSignUpInfo) }
        mViewModel.dataForAlreadyUserError .observe(this) { handleForAlreadyUser(it) }
        mViewModel.dataForResignUserError .observe(this) { handleForSignUpError(it) }
        mViewModel.dataForUnderFourteenUserError .observe(this) { handleForSignUpError(it) }
        // Unlike the other error streams, this one only acts on true and passes no value.
        mViewModel.dataForSignUpError .observe(this) { if (it) handleForSignUpError() }
    
        // Each field's validation status goes to a base handler together with its input and
        // warning text view.
        mViewModel.dataForNameRegexStatus .observe(this) {
            handleForNameStatus(binding.vwUserInputLayout.etInputName, binding.vwUserInputLayout.tvInputNameWarningMessage, it)
        }
    
        mViewModel.dataForBirthdayRegexStatus .observe(this) {
            handleForBirthdayStatus(binding.vwUserInputLayout.etInputBirthDay, binding.vwUserInputLayout.tvInputBirthdayWarningMessage, it)
        }
    
        mViewModel.dataForPhoneRegexStatus .observe(this) {
            handleForPhoneStatus(binding.vwUserInputLayout.etInputPhone, binding.vwUserInputLayout.tvInputPhoneLayoutWarningMessage, it)
        }
        
        mViewModel.dataForShowLoading .observe(this, ::showLoadingPopup)
    }
    
    override fun initView(){
        super.initView()
        // super.initView runs first, then the under-fourteen section is removed from layout on
        // this screen.
        binding.underFourteenLayout.visibility = View.GONE
        sendViewAnalytics()
    }
    
    /**
     * Exactly one of the two layouts is visible: true shows the input form, and false shows the
     * summary.
     */
    private fun showInputView(isSelfAuth: Boolean) {
        binding.vwUserLayout.root.visibility = if (isSelfAuth) View.GONE else View.VISIBLE
        binding.vwUserInputLayout.root.visibility = if (isSelfAuth) View.VISIBLE else View.GONE
    }
}
