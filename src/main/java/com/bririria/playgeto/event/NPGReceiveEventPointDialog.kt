/*
 * Shows the reward pop-up after an attendance event. show stores the click listener, fills the
 * title and body from an AttendanceResult, then displays the dialog. The binding is inflated once
 * in init and released in dismiss. After dismiss, _binding throws, so show must not be called
 * again on the same instance.
 */
package com.bririria.playgeto.event

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.DialogReceiveEventPointBinding
import com.bririria.playgeto.dialog.NPGAlertDialog

class NPGReceiveEventPointDialog(context: Context) : NPGAlertDialog(context) {
    private var binding: DialogReceiveEventPointBinding? = null
    private var clickListener: DialogInterface.OnClickListener? = null

    /**
     * Non-null view of binding; reading it after dismiss has set binding to null throws.
     */
    private val _binding get() = binding!!

    init {
        binding = DialogReceiveEventPointBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(_binding.root)

        bindPointViews()
    }

    private fun bindPointViews() {
        _binding.confirmButton.text = "쌩유~!"
        // The listener receives this dialog and the button's view id as the which argument; the
        // dialog then always dismisses itself, even with no listener set.
        _binding.confirmButton.setOnClickListener {
            clickListener?.onClick(this, it.id)
            dismiss()
        }
    }

    private fun bindData(data: AttendanceResult){
        _binding.apply {
            // Title by reward code: ERT100 picks the welcome string for attendance type ECT100 and
            // the first-attendance string otherwise; ERT110 uses the continuous string with the
            // point count; any other code gives an empty title.
            val contents = when(data.rewardtype) {
                "ERT100" -> {
                    when(data.attendanceType) {
                        "ECT100"-> {
                            context.getString(R.string.event_welcome_point, data.userName)
                        }
                        else -> {
                            context.getString(R.string.event_first_attendance_point, data.userName)
                        }
                    }
                }
                "ERT110"-> {
                    context.getString(R.string.event_continuous_attendance_point, data.userName, data.point)
                }
                else->""
            }

            val spannableString = SpannableStringBuilder(contents)
            // Colors the first userName.length characters, at most the whole text. This assumes every title string begins
            // with the user name.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#4B95D0")), 0, minOf(data.userName.length, spannableString.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvTitle.text = spannableString
            // Body text: ERT100 includes the point amount, ERT110 uses a fixed string, and any
            // other code leaves it empty.
            tvContents.text = when(data.rewardtype) {
                "ERT100" -> {
                    context.getString(R.string.event_accumulate_point, data.point)
                }
                "ERT110"-> {
                    context.getString(R.string.event_accumulate_point2)
                }
                else->""
            }
        }
    }

    override fun dismiss() {
        // Released before super.dismiss so the binding is dropped even though the dialog object
        // may still be referenced.
        binding = null
        super.dismiss()
    }

    fun show(data: AttendanceResult, clickListener: DialogInterface.OnClickListener) {
        this.clickListener = clickListener
        // Text is bound before super.show so the dialog never appears with stale or empty content.
        bindData(data)
        super.show()
    }
}
