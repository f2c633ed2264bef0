/*
 * Supplies guide image URLs to the pager as a looping list: with two or more items it reports
 * Int.MAX_VALUE positions and maps each one back to a real item by modulo.
 */
package com.bririria.playgeto.signin.userguide

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NPGUserGuideContentAdapter :
    RecyclerView.Adapter<NPGUserGuideContentItemHolder>() {

    private val mItem = mutableListOf<String>()

    override fun onBindViewHolder(holderContent: NPGUserGuideContentItemHolder, position: Int) {
        // For example, with three items position 7 binds item 7 % 3 = 1. An empty list reports
        // zero items, so this is never reached with size zero.
        holderContent.onBind(mItem[position % mItem.size])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NPGUserGuideContentItemHolder {
        return NPGUserGuideContentItemHolder.create(parent)
    }

    // With more than one item the list loops endlessly
    override fun getItemCount(): Int = if (mItem.size <= 1) mItem.size else Int.MAX_VALUE

    /**
     * Real item count, which the fragment uses to decide whether to start auto-scrolling.
     */
    fun getOriginItemCount(): Int = mItem.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<String>) {
        mItem.clear()
        mItem.addAll(items)

        notifyDataSetChanged()
    }

}
