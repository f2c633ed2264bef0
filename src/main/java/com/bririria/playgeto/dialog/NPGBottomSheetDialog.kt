/*
 * Shows a bottom sheet with a title, a close button and a RecyclerView list. Callers set the title
 * and adapter after construction. The init block sets up three things: the sheet's behavior (peek
 * height, the expand and hide handling), the close button, and the window flags that let content
 * draw under a transparent status bar. When the sheet expands, the list's height is clamped so it
 * fits between the system bars and the action bar.
 */
package com.bririria.playgeto.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.BaseBottomSheetDialogBinding

class NPGBottomSheetDialog(context: Context) : BottomSheetDialog(context) {
    private val binding: BaseBottomSheetDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.base_bottom_sheet_dialog,
        null,
        false
    )

    init {
        setContentView(binding.root)


        (binding.root.parent as View).let {
            BottomSheetBehavior.from(it).apply {
                // In the collapsed state the sheet shows this many pixels.
                peekHeight = context.resources.getDimensionPixelSize(R.dimen.dialog_bottom_sheet_min_height)
                // setBottomSheetCallback replaces any callback already on the behavior rather than
                // adding to it.
                setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(view: View, offset: Float) { }

                    override fun onStateChanged(view: View, newState: Int) {
                        when(newState){
                            BottomSheetBehavior.STATE_COLLAPSED -> { }
                            BottomSheetBehavior.STATE_DRAGGING -> { }
                            // Only this state changes the layout; the empty branches leave the
                            // other states to the behavior's default handling.
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                val metrics = DisplayMetrics()
                                // getRealMetrics reports the full display height, including the
                                // areas under the system bars, so those bars are subtracted next.
                                window!!.windowManager.defaultDisplay.getRealMetrics(metrics)

                                // Example: a 2400 px display with a 80 px status bar, a 130 px
                                // navigation bar and a 150 px action bar gives 2400 - 80 - 130 -
                                // 150 = 2040 px.
                                val maxHeight = metrics.heightPixels
                                    .minus(AppUtils.getStatusBarHeight(context.resources)).minus(
                                        AppUtils.getNavigationBarHeight(context.resources)).minus(binding.vActionbar.height )
                                val adapterSize = binding.rvItems.height

                                val params = binding.rvItems.layoutParams as ConstraintLayout.LayoutParams
                                // The list keeps its measured height unless that exceeds the room
                                // left. A 2300 px list becomes 2040 px, while a 900 px list stays
                                // 900 px.
                                if(adapterSize > maxHeight)
                                    params.height = maxHeight
                                else
                                    params.height = adapterSize
                                // Assigning the params back is what makes the view request a new
                                // layout with the changed height.
                                binding.rvItems.layoutParams = params
                            }
                            BottomSheetBehavior.STATE_HALF_EXPANDED -> { }
                            // Dragging the sheet fully away closes the dialog instead of leaving
                            // an invisible one open.
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                this@NPGBottomSheetDialog.dismiss()
                            }
                            BottomSheetBehavior.STATE_SETTLING -> { }
                        }
                    }

                })
            }
        }

        // cancel() rather than dismiss(), so any cancel listener set on the dialog runs before it
        // closes.
        binding.ivClose.setOnClickListener{
            cancel()
        }
        // The layout extends under the status bar, and the stable flag keeps the insets fixed as
        // the system bars show or hide.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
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
    }

    companion object {
        /**
         * on = true ORs the bits into the window flags, and on = false masks them out. Example:
         * flags 0b1100 with bits 0b0100 off gives 0b1000. Writing the attributes back applies the
         * change. This throws if the dialog has no window.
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
