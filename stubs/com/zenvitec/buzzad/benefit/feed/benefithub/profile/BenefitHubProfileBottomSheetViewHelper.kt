// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The profile bottom sheet: the user's birth year and gender; submitting a four-digit year and a
// gender updates the user's profile (through the view model), closing it (or Back) leaves it as it
// was.
package com.zenvitec.buzzad.benefit.feed.benefithub.profile

import android.app.Activity
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet.BenefitHubPopUpViewHelper
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding

class BenefitHubProfileBottomSheetViewHelper(
    private val activity: Activity,
    private val viewModel: BenefitHubFragmentViewModel,
    private val binding: ZenvitecFeedFragmentBenefitHubBinding,
    private val sheetBinding: ZenvitecFeedFragmentBenefitHubProfileBottomSheetDialogBinding,
) {
    fun showProfileBottomSheet() {
        sheetBinding.submitButton.setOnClickListener { submit() }
        sheetBinding.closeButton.setOnClickListener { onBackPressed() }
        BenefitHubPopUpViewHelper.showBottomSheetWithAnimation(binding, sheetBinding.root)
    }

    fun onBackPressed() {
        BenefitHubPopUpViewHelper.hideBottomSheetWithAnimation(binding) {
            viewModel.onProfileBottomSheetCloseButtonClicked()
        }
    }

    private fun submit() {
        val birthYear = sheetBinding.birthYearEditText.text.toString().toIntOrNull() ?: return
        val gender = when {
            sheetBinding.maleButton.isChecked -> UserProfile.Gender.MALE
            sheetBinding.femaleButton.isChecked -> UserProfile.Gender.FEMALE
            else -> return
        }
        if (birthYear !in 1900..9999) return
        viewModel.onProfileBottomSheetSubmitButtonClicked(birthYear, gender)
    }
}
