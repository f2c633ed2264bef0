/*
 * Builds bottom-positioned toasts whose content is the npg_toast_layout view with its text view
 * filled in, either from a string resource or from a character sequence. The two makeText
 * overloads only pick the matching builder, and both builders follow the same steps: create the
 * toast, inflate the layout, set the text, then apply gravity, duration and the custom view.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.bririria.playgeto.R

class CustomToast(context: Context) : Toast(context) {
    companion object {
        fun makeText(context: Context, resId: Int, duration: Int): CustomToast =
            makeTextFromResource(context, resId, duration)

        fun makeText(context: Context, sequence: CharSequence?, duration: Int): CustomToast =
            makeTextFromSequence(context, sequence, duration)

        /**
         * If the inflater service is not a LayoutInflater, the toast is returned without a view,
         * gravity or duration set.
         */
        fun makeTextFromResource(context: Context, resId: Int, duration: Int): CustomToast {
            val customToast = CustomToast(context)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            layoutInflater?.let {
                val view = it.inflate(R.layout.npg_toast_layout, null)

                view.apply {
                    findViewById<TextView>(R.id.text).text = context.resources.getString(resId)
                    // Places the toast at the bottom, centered horizontally, raised by
                    // bottomOffset pixels read from the toast_bottom_offset dimension.
                    customToast.setGravity(Gravity.BOTTOM, 0, customToast.bottomOffset)
                    customToast.duration = duration
                    customToast.view = this
                }
            }
            return customToast
        }

        fun makeTextFromSequence(context: Context, sequence: CharSequence?, duration: Int): CustomToast {
            val customToast = CustomToast(context)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            layoutInflater?.let {
                val view = it.inflate(R.layout.npg_toast_layout, null)

                view.apply {
                    // A null sequence leaves the text view empty.
                    findViewById<TextView>(R.id.text).text = sequence
                    customToast.setGravity(Gravity.BOTTOM, 0, customToast.bottomOffset)
                    customToast.duration = duration
                    customToast.view = this
                }
            }

            return customToast
        }
    }

    private val bottomOffset: Int = context.resources.getDimensionPixelSize(R.dimen.toast_bottom_offset)
}
