/*
 * Single-button variant that inflates its layout by resource id, so the base setContentView binds
 * views and listeners before the window is sized again.
 */
package com.bririria.playgeto.dialog

import android.content.Context
import android.view.ViewGroup
import com.bririria.playgeto.R

class NPGAlertDialogOneButton(context: Context) : NPGAlertDialog(context) {
    init {
        setContentView(R.layout.alert_dialog_one_button_layout)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
