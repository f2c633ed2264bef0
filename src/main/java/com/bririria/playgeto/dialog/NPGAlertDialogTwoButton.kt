/*
 * Two-button variant that inflates its layout through view binding and passes the root view to the
 * View overload of setContentView. That overload does not bind views, so init calls bindViews and
 * bindListeners itself. It adds a negative button with its own listener. onClick lets the base
 * class handle the positive id, then checks the negative id.
 */
package com.bririria.playgeto.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.sdk.R
import com.bririria.playgeto.custom.NPGTextView
import com.bririria.playgeto.databinding.AlertDialogTwoButtonLayoutBinding

class NPGAlertDialogTwoButton(context: Context) : NPGAlertDialog(context) {
    /**
     * Set in init and cleared to null in dismiss.
     */
    private var _binding: AlertDialogTwoButtonLayoutBinding? = null

    private var negativeListener: DialogInterface.OnClickListener? = null

    init {
        this._binding =
            AlertDialogTwoButtonLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.getRoot())
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindViews()
        bindListeners()
    }

    /**
     * Unlike setPositiveButton, this does not change the button's visibility.
     */
    fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) {
        binding.negativeButton.setText(text)
        this.negativeListener = listener
    }

    fun setNegativeButton(stringResID: Int, listener: DialogInterface.OnClickListener?) {
        binding.negativeButton.setText(stringResID)
        this.negativeListener = listener
    }

    fun setNegativeButton(stringResID: Int, backgroundResId: Int, listener: DialogInterface.OnClickListener?) {
        val button: NPGTextView = binding.negativeButton
        button.setText(stringResID)
        button.setBackgroundResource(backgroundResId)
        this.negativeListener = listener
    }

    /**
     * Every setter in this class goes through this getter. The getter throws while _binding is
     * null, which is the case after dismiss, so the setters must be called before that.
     */
    private val binding: AlertDialogTwoButtonLayoutBinding
        get() = _binding!!

    protected override fun bindListeners() {
        super.bindListeners()
        // Adds the negative button after the positive one that the base class registered.
        binding.negativeButton.setOnClickListener(this)
    }

    override fun dismiss() {
        _binding = null
        super.dismiss()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        if (v.id == R.id.negative_button) {
            if (negativeListener != null) {
                // Passes which = 0, the same value the positive path uses, and leaves dismissing
                // to the listener.
                negativeListener!!.onClick(this, 0)
            } else {
                dismiss()
            }
        }
    }

    fun setPositiveButton(stringResID: Int, backgroundResId: Int, listener: DialogInterface.OnClickListener?) {
        super.setPositiveButton(stringResID, listener)
        // The background is set through the binding's positiveButton view, while the text and
        // listener go through the base setter.
        binding.positiveButton.setBackgroundResource(backgroundResId)
    }
}
