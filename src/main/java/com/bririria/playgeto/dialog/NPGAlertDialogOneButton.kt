package com.bririria.playgeto.dialog

import android.content.Context
import android.view.ViewGroup

class NPGAlertDialogOneButton(context: Context) : NPGAlertDialog(context) {
    init {
        // The Int overload binds views and listeners, so the setters work right after
        // construction.
        setContentView(2131558508)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
