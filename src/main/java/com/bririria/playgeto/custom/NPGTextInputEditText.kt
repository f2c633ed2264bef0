/*
 * Text input field that switches between a filled and an empty password text appearance as its
 * content changes. Each of the three constructors registers an identical text watcher, so the
 * behavior holds however the view is created. The watcher acts only after the text changes and
 * only when the input type is exactly a plain-text password; setStatus separately drives the
 * selected state.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.bririria.playgeto.R
import com.google.android.material.textfield.TextInputEditText

class NPGTextInputEditText : TextInputEditText {
    constructor(context: Context) : super(context) {
        // Fires on every edit, including programmatic setText calls made after construction.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Matches only when inputType equals the class-text and password-variation bits
                // combined, so any extra flag such as no-suggestions, or a different password
                // variation, falls through to the empty branch and the appearance stays as it is.
                when (inputType) {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT -> {
                        // Non-empty text gets the filled style; empty or null text, such as after
                        // clearing the field, gets the empty style.
                        if (!s?.toString().isNullOrEmpty()) {
                            setTextAppearance(R.style.TextAppearance_Password_Filled)
                        } else {
                            setTextAppearance(R.style.TextAppearance_Password_Empty)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                when (inputType) {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT -> {
                        if (!s?.toString().isNullOrEmpty()) {
                            setTextAppearance(R.style.TextAppearance_Password_Filled)
                        } else {
                            setTextAppearance(R.style.TextAppearance_Password_Empty)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                when (inputType) {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT -> {
                        if (!s?.toString().isNullOrEmpty()) {
                            setTextAppearance(R.style.TextAppearance_Password_Filled)
                        } else {
                            setTextAppearance(R.style.TextAppearance_Password_Empty)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Only a status of 1 marks the view selected; every other value, including 0 and negatives,
     * clears it.
     */
    fun setStatus(status: Int) {
        isSelected = status == 1
    }

}
