/*
 * Linear layout that keeps its own selected flag and adds state_selected to its drawable state
 * from it, so selector backgrounds follow setSelected.
 */
package com.bririria.playgeto.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

class SelectableLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {
    companion object {
        private val STATE_SELECTED = intArrayOf(android.R.attr.state_selected)
    }

    private var selected = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room for the selected state.
        val drawableState = super.onCreateDrawableState(extraSpace + STATE_SELECTED.size)

        if (selected) {
            View.mergeDrawableStates(drawableState, STATE_SELECTED)
        }
        return drawableState
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Refreshes only on a real change, so repeated calls with the same value skip rebuilding
        // the drawable state.
        if (this.selected != selected) {
            this.selected = selected
            refreshDrawableState()
        }
    }
}
