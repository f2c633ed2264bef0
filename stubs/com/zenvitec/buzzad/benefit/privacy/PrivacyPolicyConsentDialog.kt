// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's consent sheet (PrivacyPolicyManager.showConsentUI), as a dialog run by the SDK copy's
// PrivacyPolicyFragmentViewModel: a check box, "agree" (only with the box checked), "disagree" and
// the policy's page. When it closes (closing without a choice counts as disagreeing) the listener
// is told whether consent is now granted.
package com.zenvitec.buzzad.benefit.privacy

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecPrivacyPolicyConsentDialogBinding

object PrivacyPolicyConsentDialog {
    @JvmStatic
    fun show(context: Context, privacyPolicyManager: PrivacyPolicyManager, listener: PrivacyPolicyEventListener) {
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PrivacyPolicyFragmentViewModel(privacyPolicyManager) as T
        })[PrivacyPolicyFragmentViewModel::class.java]
        val binding = ZenvitecPrivacyPolicyConsentDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        val stateObserver = Observer<PrivacyPolicyFragmentViewModel.ViewState?> { state ->
            when (state) {
                is PrivacyPolicyFragmentViewModel.ViewState.ToggleCheckbox -> binding.consentCheckBox.isChecked = state.checked
                PrivacyPolicyFragmentViewModel.ViewState.NoticeNeedToCheckBoxChecked -> binding.noticeText.visibility = View.VISIBLE
                PrivacyPolicyFragmentViewModel.ViewState.DestroyView -> dialog.dismiss()
                PrivacyPolicyFragmentViewModel.ViewState.OpenPrivacyPolicyWebView -> BuzzAdBenefit.getLauncher()?.launch(
                    context,
                    LaunchInfo(Uri.parse(context.getString(com.zenvitec.buzzad.benefit.base.R.string.buzz_base_privacy_policy_bottom_sheet_url))),
                    null,
                    null,
                )
                null -> {}
            }
        }
        viewModel.onCreated()
        viewModel.state.observeForever(stateObserver)
        binding.consentCheckBox.setOnClickListener { viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.ToggleCheckBox) }
        binding.agreeButton.setOnClickListener { viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.GrantPolicyConsent) }
        binding.disagreeButton.setOnClickListener { viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.RevokePolicyConsent) }
        binding.policyLink.setOnClickListener { viewModel.setIntent(PrivacyPolicyFragmentViewModel.Intent.OpenPrivacyPolicyWebView) }
        dialog.setOnDismissListener {
            viewModel.state.removeObserver(stateObserver)
            store.clear()
            listener.onUpdated(privacyPolicyManager.isConsentGranted())
        }
        dialog.show()
    }
}
