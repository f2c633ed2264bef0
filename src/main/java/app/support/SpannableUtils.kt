package app.support

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpannableUtils {
    /**
     * Colors the first occurrence of [target] in [spannable] and returns the same spannable.
     * If [target] does not occur, the text is returned unchanged.
     */
    fun setTextColor(spannable: Spannable, target: String, color: Int): Spannable {
        val start = spannable.indexOf(target)
        if (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
