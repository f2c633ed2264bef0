/*
 * Asks the user to complete self-authentication. Users flagged as under fourteen get a different
 * message and positive-button label. The binding is inflated lazily on first use in onCreate.
 * onCreate sets a dimmed, full-width window, fills the view, wires the buttons and logs a screen
 * view. Each button logs its own event, calls the optional callback, and then dismisses.
 */
package com.bririria.playgeto.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.databinding.DialogSelfAuthAlertBinding

class NPGSelfAuthDialog(context: Context) : Dialog(context, R.style.SelfAuthDialogTheme) {

    /**
     * Lazy, so the layout is not inflated until onCreate first reads it.
     */
    private val binding: Lazy<DialogSelfAuthAlertBinding> = lazy { inflateBinding(context) }
    private val mBinding get() = binding.value

    var positiveCallback: View.OnClickListener? = null
    var negativeCallback: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh LayoutParams replaces all of the window's current attributes. Only the dim flag
        // and a dim amount of 0.55 are set here, and every other field is left at its default.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.55f
        window?.attributes = layoutParams

        setContentView(mBinding.root)
        // Set after setContentView so the dialog spans the full width and is as tall as its
        // content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        setupView()
        setupListeners()
        AnalyticsLogger.create().logScreenView("regularonly_view")
    }

    private fun inflateBinding(context: Context) = DialogSelfAuthAlertBinding.inflate(LayoutInflater.from(context))

    private fun setupListeners() {
        binding.value.negativeButton.setOnClickListener {
            AnalyticsLogger.create().logScreenView("regularonly_refuse")
            // The callback runs before dismiss, so it sees the dialog still open. The dialog
            // closes whether or not a callback is set.
            negativeCallback?.onClick(it)
            dismiss()
        }
        binding.value.positiveButton.setOnClickListener {
            AnalyticsLogger.create().logScreenView("regularonly_join")
            positiveCallback?.onClick(it)
            dismiss()
        }
    }

    private fun setupView() {
        // Lets the layout extend under the status bar, with stable insets.
        window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Decided once per onCreate from the session flag. Otherwise the texts from the layout
        // stay.
        if (UserSessionManager.isUnderFourteen) {
            mBinding.tvMessage.text = context.resources.getString(R.string.msg_self_auth2)
            mBinding.positiveButton.text = context.resources.getString(R.string.self_auth_button_sns_positive)
        }
        // Translucent status is cleared so the transparent status bar color set next is used.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false)
        window!!.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Sets or clears the given bits and writes the attributes back so the window applies them.
     * Example: flags 0b0110 with bits 0b0010 off gives 0b0100.
     */
    private fun setWindowFlag(activity: Dialog, bits: Int, on: Boolean){
        val win: Window = activity.window!!
        val winParams: WindowManager.LayoutParams = win.attributes
        if(on)
            winParams.flags = winParams.flags or bits
        else
            winParams.flags = winParams.flags and (bits.inv())
        win.attributes = winParams
    }
}
