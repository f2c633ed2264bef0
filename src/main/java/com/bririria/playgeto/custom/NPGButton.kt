/*
 * Adds no behavior to AppCompatButton; the three constructors only forward so it can be created in
 * code or inflated from XML.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class NPGButton : AppCompatButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
}
