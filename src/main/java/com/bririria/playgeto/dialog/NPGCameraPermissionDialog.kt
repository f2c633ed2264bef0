/*
 * Adds a negative button to the alert dialog that NPGAlertDialog provides, using its own
 * camera-permission layout. The base class's onClick runs first; then a negative-button tap goes
 * to the listener given through setNegativeButton, or closes the dialog if none was given. The
 * binding is released on dismiss.
 */
package com.bririria.playgeto.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.AlertDialogCameraPermissionLayoutBinding

class NPGCameraPermissionDialog(context: Context) : NPGAlertDialog(context) {
    /**
     * Nullable so dismiss can drop it. mBinding throws once it is null, so setNegativeButton must
     * be called before dismiss.
     */
    private var binding: AlertDialogCameraPermissionLayoutBinding? = AlertDialogCameraPermissionLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    private val mBinding get() = binding!!

    private var negativeClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(mBinding.root)
        bindViews()
        bindListeners()
    }

    override fun bindListeners() {
        super.bindListeners()
        // The dialog itself is the click handler, so taps arrive in onClick below.
        mBinding.negativeButton.setOnClickListener(this)
    }

    override fun dismiss() {
        binding = null
        super.dismiss()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.negative_button -> {
                if (null != negativeClickListener) {
                    // With a listener set, the dialog stays open unless the listener dismisses it.
                    // The which argument is always 0.
                    negativeClickListener!!.onClick(this, 0)
                }else{
                    dismiss()
                }
            }
        }
    }

    /**
     * Sets the button label and stores the listener that replaces the default dismiss on tap.
     */
    fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener){
        mBinding.negativeButton.text = text
        negativeClickListener = listener
    }

    fun setNegativeButton(@StringRes stringResID: Int, listener: DialogInterface.OnClickListener){
        mBinding.negativeButton.setText(stringResID)
        negativeClickListener = listener
    }
}
