/*
 * Shows a bottom sheet with a title and a divided RecyclerView list. The init block sets a peek
 * height from its own dimension resource and a callback that dismisses the dialog once the sheet
 * is hidden. The window is set up to draw under a transparent status bar. The list's height is not
 * clamped on expand, and there is no close button.
 */
package com.bririria.playgeto.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.NPGDividerDecoration
import com.bririria.playgeto.databinding.BaseBottomSheetDialogV2Binding

class NPGBottomSheetDialogV2(context: Context) : BottomSheetDialog(context) {
    private val binding: BaseBottomSheetDialogV2Binding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.base_bottom_sheet_dialog_v2,
        null,
        false
    )

    init {
        setContentView(binding.root)

        (binding.root.parent as View).let {
            // The parent of the content is the sheet container that BottomSheetDialog creates, so
            // setContentView must come first.
            BottomSheetBehavior.from(it).apply {
                peekHeight = context.resources.getDimensionPixelSize(R.dimen.dialog_bottom_sheet_min_height_v2)

                // addBottomSheetCallback appends to any callbacks already registered instead of
                // replacing them.
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) { }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Hidden is the only state handled. Swiping the sheet away dismisses the
                        // dialog.
                        if(newState == BottomSheetBehavior.STATE_HIDDEN){
                            this@NPGBottomSheetDialogV2.dismiss()
                        }

                    }
                })
            }
        }

        // Lets the layout extend under the status bar, with stable insets.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Clears translucent status so the transparent color set next takes effect.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false)
        window?.statusBarColor = Color.TRANSPARENT
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun setTitle(@StringRes titleResID: Int) {
        binding.tvTitle.setText(titleResID)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>){
        binding.rvItems.adapter = adapter
        // Each call appends a divider decoration; addItemDecoration does not replace earlier ones.
        // The thickness comes from a dimension resource, and the second argument is the divider
        // color as an ARGB int.
        binding.rvItems.addItemDecoration(NPGDividerDecoration(context.resources.getDimension(R.dimen.dialog_bottom_sheet_decoration_height), -0x2D2623))
    }

    companion object {
        /**
         * Sets or clears the given window flag bits, then writes the attributes back so the window
         * applies them. Requires a window.
         */
        fun setWindowFlag(activity: Dialog, bits: Int, on: Boolean){
            val win: Window = activity.window!!
            val winParams: WindowManager.LayoutParams = win.attributes
            if(on)
                winParams.flags = winParams.flags or bits
            else
                winParams.flags = winParams.flags and (bits.inv())
            win.attributes = winParams
        }
    }
}
