// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Shows a view over the benefit hub: as a bottom sheet (slides up from the bottom) or as a modal
// dialog (centred over a dimmed screen), and takes it away again.
package com.zenvitec.buzzad.benefit.feed.benefithub.bottomsheet

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubBinding

object BenefitHubPopUpViewHelper {
    private const val BOTTOM_SHEET_TAG = "benefit_hub_bottom_sheet"
    private const val MODAL_DIALOG_TAG = "benefit_hub_modal_dialog"
    private const val ANIMATION_DURATION = 250L

    fun showBottomSheetWithAnimation(binding: ZenvitecFeedFragmentBenefitHubBinding, view: View) {
        removeTagged(binding, BOTTOM_SHEET_TAG)
        (view.parent as? ViewGroup)?.removeView(view)
        val container = FrameLayout(binding.root.context).apply {
            tag = BOTTOM_SHEET_TAG
            addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
        binding.root.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.translationY = binding.root.height.toFloat()
        view.animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
    }

    fun hideBottomSheetWithAnimation(binding: ZenvitecFeedFragmentBenefitHubBinding, onHidden: () -> Unit = {}) {
        val container = binding.root.findViewWithTag<ViewGroup>(BOTTOM_SHEET_TAG)
        if (container == null) {
            onHidden()
            return
        }
        val view = container.getChildAt(0)
        view.animate().translationY(binding.root.height.toFloat()).setDuration(ANIMATION_DURATION).withEndAction {
            binding.root.removeView(container)
            onHidden()
        }.start()
    }

    fun showModalDialogWithAnimation(binding: ZenvitecFeedFragmentBenefitHubBinding, view: View) {
        removeTagged(binding, MODAL_DIALOG_TAG)
        (view.parent as? ViewGroup)?.removeView(view)
        val container = FrameLayout(binding.root.context).apply {
            tag = MODAL_DIALOG_TAG
            setBackgroundColor(Color.argb(0x99, 0, 0, 0))
            isClickable = true
            addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        binding.root.addView(container, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.alpha = 0f
        container.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
    }

    fun hideModalDialogWithAnimation(binding: ZenvitecFeedFragmentBenefitHubBinding) {
        val container = binding.root.findViewWithTag<View>(MODAL_DIALOG_TAG) ?: return
        container.animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction {
            binding.root.removeView(container)
        }.start()
    }

    private fun removeTagged(binding: ZenvitecFeedFragmentBenefitHubBinding, tag: String) {
        binding.root.findViewWithTag<View>(tag)?.let { binding.root.removeView(it) }
    }
}
