/*
 * Holds a permission dialog's texts and accent colour as plain data. show inflates the layout,
 * fills the three texts, and tints the switch image and both buttons with colorPrimary. It then
 * reports user actions to a DialogEventListener. Each show call builds a new dialog, so one
 * instance can be shown any number of times.
 */
package com.zenvitec.buzzad.benefit.permission.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzBaseViewPermissionDialogBinding

data class PermissionAlertDialog(
    val textTitle: String,
    val textMessage: String,
    val textMessageAllowPermission: String,
    @ColorInt val colorPrimary: Int,
) {
    interface DialogEventListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
        fun onCancel()
    }

    fun show(
        context: Context,
        dialogEventListener: DialogEventListener,
    ) {
        val dialogViewBinding = BuzzBaseViewPermissionDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context, R.style.BuzzBase_Theme_Zenvitec_PermissionDialog)
            .setView(dialogViewBinding.root)
            .setCancelable(true)
            .setOnCancelListener { dialogEventListener.onCancel() }
        val dialog = builder.create()

        // The texts are set after create(). This still works because the views belong to the
        // binding, not to the builder.
        dialogViewBinding.textTitle.text = textTitle
        dialogViewBinding.textMessage.text = textMessage
        dialogViewBinding.textMessageAllowPermission.text = textMessageAllowPermission

        with(dialogViewBinding) {
            ImageViewCompat.setImageTintList(allowPermissionSwitch, ColorStateList.valueOf(colorPrimary))

            positiveButton.setTextColor(colorPrimary)
            // The listener is called first and the dialog is dismissed afterwards, for both
            // buttons.
            positiveButton.setOnClickListener {
                dialogEventListener.onPositiveButtonClick()
                dialog.dismiss()
            }

            negativeButton.setTextColor(colorPrimary)
            negativeButton.setOnClickListener {
                dialogEventListener.onNegativeButtonClick()
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
