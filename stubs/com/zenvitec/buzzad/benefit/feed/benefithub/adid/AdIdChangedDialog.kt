// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Asks whether the hub may go on with the device's new advertising id: "yes" or "no" tells the
// listener, which of the two the user chose.
package com.zenvitec.buzzad.benefit.feed.benefithub.adid

import android.app.AlertDialog
import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.R

class AdIdChangedDialog(private val context: Context) {
    interface AdIdChangedDialogListener {
        fun onAdIdChangedDialogDismissedWithNo()
        fun onAdIdChangedDialogDismissedWithYes()
    }

    private var listener: AdIdChangedDialogListener? = null
    private var dialog: AlertDialog? = null

    fun setListener(listener: AdIdChangedDialogListener) {
        this.listener = listener
    }

    fun show() {
        dialog = AlertDialog.Builder(context)
            .setMessage(R.string.zenvitec_feed_benefit_hub_ad_id_changed_message)
            .setCancelable(false)
            .setPositiveButton(R.string.zenvitec_feed_benefit_hub_yes) { _, _ -> listener?.onAdIdChangedDialogDismissedWithYes() }
            .setNegativeButton(R.string.zenvitec_feed_benefit_hub_no) { _, _ -> listener?.onAdIdChangedDialogDismissedWithNo() }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
