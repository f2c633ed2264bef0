/*
 * Draws one indicator dot per guide item and marks the selected one. It keeps only the item count
 * and the selected index, not the items themselves.
 */
package com.bririria.playgeto.signin.userguide

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NPGUserGuideIndicatorAdapter :
    RecyclerView.Adapter<NPGUserGuideIndicatorItemHolder>() {

    private var mItemCount = 0
    private var mSelectPosition = 0

    override fun onBindViewHolder(holderContent: NPGUserGuideIndicatorItemHolder, position: Int) {
        // Only the dot whose position equals the selected index is drawn as selected; before any
        // selection that is the first dot.
        holderContent.onBind(mSelectPosition == position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NPGUserGuideIndicatorItemHolder {
        return NPGUserGuideIndicatorItemHolder.create(parent)
    }

    override fun getItemCount(): Int = mItemCount

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<String>) {
        mItemCount = items.size

        notifyDataSetChanged()
    }

    fun selected(position: Int) {
        mSelectPosition = position
        // Rebinds every dot, which clears the old selection and draws the new one in one pass.
        notifyDataSetChanged()
    }

}
