// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): a centred message
// shown where a screen could not load.
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
    }

    fun setMessage(@StringRes messageId: Int) {
        setText(messageId)
    }
}
