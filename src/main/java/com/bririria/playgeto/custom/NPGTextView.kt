/*
 * Text view that turns off font padding right after construction, whichever of its three
 * constructors is used.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class NPGTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        setType()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setType()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setType()
    }

    /**
     * Removes the extra font padding above the first line and below the last.
     */
    private fun setType() {
        includeFontPadding = false
    }


}
