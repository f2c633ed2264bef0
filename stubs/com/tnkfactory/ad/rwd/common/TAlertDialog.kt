// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// A message with confirm and cancel buttons.
package com.tnkfactory.ad.rwd.common

import android.app.AlertDialog
import android.content.Context

class TAlertDialog(private val context: Context) {
    private var message: String = ""
    private var onCancel: (() -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null

    fun setMessage(message: String) {
        this.message = message
    }

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    fun show() {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm?.invoke() }
        onCancel?.let { cancel -> builder.setNegativeButton(android.R.string.cancel) { _, _ -> cancel() } }
        builder.show()
    }
}
