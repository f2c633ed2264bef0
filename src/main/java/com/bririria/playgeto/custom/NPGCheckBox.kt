/*
 * Check box that turns off font padding right after construction, whichever of its three
 * constructors is used.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class NPGCheckBox : AppCompatCheckBox {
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
     * Drops the extra top and bottom font padding so the label sits tight around its text.
     */
    private fun setType() {
        includeFontPadding = false
    }
}
