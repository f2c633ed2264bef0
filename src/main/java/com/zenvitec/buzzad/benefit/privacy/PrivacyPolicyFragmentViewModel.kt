/*
 * Drives a privacy-policy consent screen by turning user intents into view states and consent
 * changes. Each intent passed to setIntent is written to a LiveData that the ViewModel observes
 * itself, so handleIntent runs at once and emits a ViewState for the view to act on. Agreeing
 * works only after the checkbox has been toggled on, and both agree and disagree call the manager,
 * record an event and mark that a choice was made. A listener on the grant use case closes the
 * view when consent is granted from elsewhere, and clearing the ViewModel revokes consent if it
 * was neither granted nor chosen.
 */
package com.zenvitec.buzzad.benefit.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.privacy.bi.PrivacyPolicyEventTracker
import com.zenvitec.buzzad.benefit.privacy.bi.PrivacyPolicyEventTracker.EventName
import com.zenvitec.buzzad.benefit.privacy.bi.PrivacyPolicyEventTracker.EventType

class PrivacyPolicyFragmentViewModel(
    private val privacyPolicyManager: PrivacyPolicyManager,
) : ViewModel() {

    private val intents = MutableLiveData<Intent>()
    /**
     * Sends every intent to handleIntent; because it is attached with observeForever, it gets
     * values whatever the lifecycle and has to be removed in onCleared.
     */
    private val intentObserver = Observer<Intent> { intent ->
        handleIntent(intent)
    }
    private val _state = MutableLiveData<ViewState>()
    val state: LiveData<ViewState>
        get() = _state

    /**
     * Starts false, so a GrantPolicyConsent before any toggle yields NoticeNeedToCheckBoxChecked.
     */
    private val checkedPrivacyPolicyGrant: MutableLiveData<Boolean> = MutableLiveData(false)
    fun isCheckedPrivacyPolicyGrant(): LiveData<Boolean> = checkedPrivacyPolicyGrant

    /**
     * Set by agree and disagree; revokeIfNotConfirmed reads it so that leaving after a choice does
     * not revoke again.
     */
    private var consentActionTaken: Boolean = false

    private val eventTracker: PrivacyPolicyEventTracker = PrivacyPolicyEventTracker()

    /**
     * Kept as a field so register and unregister pass the same object.
     */
    private val privacyPolicyGrantListener = object : PrivacyPolicyEventListener {
        override fun onUpdated(isAgreed: Boolean) {
            handlePolicyUpdate(isAgreed)
        }
    }

    sealed class Intent {
        object ToggleCheckBox : Intent()
        object GrantPolicyConsent : Intent()
        object RevokePolicyConsent : Intent()
        object OpenPrivacyPolicyWebView : Intent()
    }

    private fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ToggleCheckBox -> {
                toggleCheckBox()
            }
            is Intent.GrantPolicyConsent -> {
                agreePrivacyPolicy()
            }
            is Intent.RevokePolicyConsent -> {
                disagreePrivacyPolicy()
            }
            is Intent.OpenPrivacyPolicyWebView -> {
                openPrivacyPolicyWebView()
            }
        }
    }

    sealed class ViewState {
        object DestroyView : ViewState()
        object NoticeNeedToCheckBoxChecked : ViewState()
        class ToggleCheckbox(val checked: Boolean) : ViewState()

        object OpenPrivacyPolicyWebView : ViewState()
    }

    init {
        // The observer is attached before anything can call setIntent.
        intents.observeForever(intentObserver)
        registerGrantListener()

        // Records the sheet-shown event once for each ViewModel instance.
        eventTracker.trackEvent(
            EventType.BOTTOMSHEET_SHOW,
            EventName.PRIVACY_POLICY_CONSENT
        )
    }

    override fun onCleared() {
        super.onCleared()
        intents.removeObserver(intentObserver)
        // May still call disagreePrivacyPolicy, which revokes, records the disagree event and sets
        // DestroyView.
        revokeIfNotConfirmed()
        unregisterGrantListener()
    }

    fun onCreated() {
        // Clears the last state, since LiveData replays its latest value to new observers and a
        // recreated view would otherwise act on an old DestroyView or OpenPrivacyPolicyWebView.
        _state.value = null
    }

    fun setIntent(intent: Intent) {
        // LiveData.setValue must be called on the main thread, and the observer handles the intent
        // before this returns.
        intents.value = intent
    }

    private fun toggleCheckBox() {
        // A null value counts as unchecked, so the first toggle goes from false to true.
        val toggledCheckState = !(checkedPrivacyPolicyGrant.value ?: false)

        checkedPrivacyPolicyGrant.value = toggledCheckState
        _state.value = ViewState.ToggleCheckbox(toggledCheckState)
    }

    private fun agreePrivacyPolicy() {
        // Only an explicit true lets consent be granted.
        if (checkedPrivacyPolicyGrant.value == true) {
            privacyPolicyManager.grantConsent()
            eventTracker.trackEvent(
                EventType.BOTTOMSHEET_CLICK,
                EventName.PRIVACY_POLICY_CONSENT_AGREE
            )
            consentActionTaken = true
            _state.value = ViewState.DestroyView
        } else {
            _state.value = ViewState.NoticeNeedToCheckBoxChecked
        }
    }

    private fun disagreePrivacyPolicy() {
        privacyPolicyManager.revokeConsent()
        eventTracker.trackEvent(
            EventType.BOTTOMSHEET_CLICK,
            EventName.PRIVACY_POLICY_CONSENT_DISAGREE
        )
        consentActionTaken = true
        _state.value = ViewState.DestroyView
    }

    // Closing without any choice counts as a refusal.
    private fun revokeIfNotConfirmed() {
        // For example, with consent not granted and no button pressed, disagreePrivacyPolicy runs;
        // if either condition is false, nothing happens.
        if (!privacyPolicyManager.isConsentGranted() && !consentActionTaken) {
            disagreePrivacyPolicy()
        }
    }

    private fun handlePolicyUpdate(isAgreed: Boolean) {
        // Updates with false are ignored; on true the listener is removed so later updates emit
        // nothing more.
        if (isAgreed) {
            unregisterGrantListener()
            _state.value = ViewState.DestroyView
        }
    }

    private fun openPrivacyPolicyWebView() {
        _state.value = ViewState.OpenPrivacyPolicyWebView
        eventTracker.trackEvent(
            EventType.BOTTOMSHEET_CLICK,
            EventName.PRIVACY_POLICY_ENTER_WEBPAGE
        )
    }

    private fun registerGrantListener() {
        privacyPolicyManager.getPrivacyPolicyGrantUseCase().registerPrivacyPolicyUpdateListener(
            privacyPolicyGrantListener
        )
    }

    private fun unregisterGrantListener() {
        privacyPolicyManager.getPrivacyPolicyGrantUseCase()
            .unregisterPrivacyPolicyUpdateListener(privacyPolicyGrantListener)
    }
}
