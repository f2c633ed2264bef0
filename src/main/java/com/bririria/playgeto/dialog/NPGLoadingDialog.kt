/*
 * Shows a full-screen animated loading indicator using a transparent dialog theme. create builds
 * it for an activity, sets whether it can be cancelled, and removes background dimming. show and
 * dismiss check isShowing, so repeated calls do nothing. They start and stop the frame animation
 * together with the dialog, and print and swallow any exception.
 */
package com.bririria.playgeto.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ComponentLoadingDialogBinding

class NPGLoadingDialog(context: Context) : Dialog(context, R.style.TransparentDialogTheme) {
    companion object {
        /**
         * The owner activity and cancelable flag are set before the dialog is shown. Clearing
         * FLAG_DIM_BEHIND leaves the screen behind it undimmed.
         */
        fun create(activity: Activity, isCancelable: Boolean): NPGLoadingDialog { return NPGLoadingDialog(activity).apply {
            ownerActivity = activity
            setCancelable(isCancelable)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } }
    }

    private var binding: ComponentLoadingDialogBinding? = ComponentLoadingDialogBinding.inflate(LayoutInflater.from(context), null, false)
    private val mBinding get() = binding!!
    private val animation: AnimationDrawable

    init {
        setContentView(mBinding.root)
        // The view's background must be an animation-list drawable. Otherwise this cast throws
        // during construction.
        animation = mBinding.loadAnimation.background as AnimationDrawable
    }

    override fun dismiss() {
        try {
            // Skipped when not showing, so calling dismiss twice is harmless. The animation
            // reference is kept even after the binding is dropped.
            if(super.isShowing()){
                animation.stop()
                binding = null
                super.dismiss()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun show() {
        try {
            // The animation starts only after the window is shown, and only the first time.
            if(!super.isShowing()) {
                super.show()
                animation.start()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
