/*
 * Confirms that an invite code was registered. show stores the confirm listener, fills the title
 * and point message from the referral response, and then displays the dialog. The confirm button
 * calls that listener and then dismisses, which releases the binding.
 */
package com.bririria.playgeto.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import app.storage.UserInfoStore
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.DialogRegisterInviteCodeBinding
import com.bririria.playgeto.network.response.NPGRegistReferralRes

class NPGRegisterInviteCodeDialog(context: Context) : NPGAlertDialog(context) {
    private var binding: DialogRegisterInviteCodeBinding? = DialogRegisterInviteCodeBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Throws after dismiss, because dismiss sets binding to null.
     */
    private val mBinding get() = binding!!

    private var confirmClickListener: DialogInterface.OnClickListener? = null

    init {
        setContentView(mBinding.root)

        setupConfirmButton()
    }


    private fun setupConfirmButton() {
        mBinding.confirmButton.text = context.getString(R.string.button_confirm)
        mBinding.confirmButton.setOnClickListener {
            // The listener receives the button's view id as its which argument, and the dialog
            // closes whether or not a listener is set.
            confirmClickListener?.onClick(this, it.id)
            dismiss()
        }
    }

    override fun dismiss() {
        binding = null
        super.dismiss()
    }

    private fun showReferralInfo(data: NPGRegistReferralRes) {
        val buffer = StringBuffer()
        // Choose which point messages to show. With invitee and inviter points both above 0, both
        // messages are joined. With only inviter points, the inviter-only text is used. With
        // neither, the message is empty.
        if (data.inviteePoint > 0) {
            buffer.append(context.getString(R.string.msg_inviter_point, data.inviteePoint))
            if (data.inviterPoint > 0) {
                buffer.append(context.getString(R.string.msg_inviter_point_2, data.inviterPoint))
            }
        } else if (data.inviterPoint > 0) {
            buffer.append(context.getString(R.string.msg_inviter_point_only, data.inviterPoint))
        }
        mBinding.tvContents.text = buffer.toString()

        // The first entry of the stored user info is used, or an empty string if there is none.
        val id = UserInfoStore.getUserInfo(context).firstOrNull() ?: ""

        val alertMessage = context.getString(R.string.title_register_invite_code_message, id)
        val ssb = SpannableStringBuilder(alertMessage)
        // Colors the first id.length characters of the formatted title. With no stored id, the
        // span is empty.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#4B95D0")), 0, id.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvTitle.text = ssb
    }

    /**
     * The listener is stored and the views filled before the dialog is shown.
     */
    fun show(data: NPGRegistReferralRes, clickListener: DialogInterface.OnClickListener) {
        this.confirmClickListener = clickListener
        showReferralInfo(data)

        super.show()
    }
}
