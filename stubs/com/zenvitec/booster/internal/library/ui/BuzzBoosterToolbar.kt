// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the booster
// screens' toolbar (layout bst_toolbar: back icon and title).
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstToolbarBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent

class BuzzBoosterToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = BstToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(@StringRes titleId: Int) {
        binding.toolbarTitleTextView.setText(titleId)
    }

    fun setIconOnClickListener(listener: OnClickListener) {
        binding.toolbarBackButton.setOnClickListener(listener)
    }

    fun setToolbarComponent(toolbarComponent: ToolbarComponent) {
        binding.toolbarTitleTextView.text = toolbarComponent.title
    }
}
