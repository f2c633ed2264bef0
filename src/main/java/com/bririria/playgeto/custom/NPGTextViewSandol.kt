/*
 * Text view that, once constructed, turns off font padding and swaps in the font_sd_hoyoyo font,
 * keeping bold when the inflated typeface is bold.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.bririria.playgeto.R

class NPGTextViewSandol : AppCompatTextView {
    constructor(context: Context) : super(context) {
        setType()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setType()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setType()
    }

    private fun setType() {
        includeFontPadding = false
        // Only a plain bold style keeps bold; italic and bold-italic typefaces, or no typeface at
        // all, end up with the normal style.
        if (typeface != null && typeface.style == Typeface.BOLD) {
            setTypeface(ResourcesCompat.getFont(context, R.font.font_sd_hoyoyo), Typeface.BOLD)
        } else {
            setTypeface(ResourcesCompat.getFont(context, R.font.font_sd_hoyoyo), Typeface.NORMAL)
        }
    }
}
