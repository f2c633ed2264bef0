/*
 * Drives a paged FAQ list in which position 0 is always a header and each FAQ item sits one
 * position after its index in mItems, with a single empty row after the header when there are no
 * items. submitList appends pages and skips a page whose last faqSeq matches the current last one,
 * while submitListBeforeCleared replaces everything. expand stores the chosen row as an adapter
 * position, rebinds it and the previously expanded row, and item holders read that position when
 * bound.
 */
package com.bririria.playgeto.faq.backup

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.network.response.NPGFaqItemRes

class NPGFaqAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_ITEM = 1
    private val VIEW_TYPE_EMPTY = 2

    private val HEADER_COUNT = 1

    private val mItems = mutableListOf<NPGFaqItemRes>()
    var onClickItem: ((NPGFaqItemRes) -> Unit)? = null
    private var mSelectedCategory: NPGFaqCategory? = null

    /**
     * Adapter position of the expanded item (index + HEADER_COUNT), or -1 when none; for example,
     * index 2 is stored as 3.
     */
    private var mExpandedPosition: Int = -1

    fun expand(item: NPGFaqItemRes) {
        val previousExpanded = mExpandedPosition
        // Index of the item within mItems
        val index = mItems.indexOfFirst { it.faqSeq == item.faqSeq }
        if (index != -1) {
            mExpandedPosition = index + 1
            notifyItemChanged(mExpandedPosition)
            // Rebinding the old row collapses it; if the same item is expanded again, both
            // notifications hit one row and it stays open.
            if (previousExpanded != -1) {
                notifyItemChanged(previousExpanded)
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 0 items give 1 empty row plus the header, so 2 rows, and 5 items give 6
        // rows.
        val size = if (mItems.size == 0) 1 else mItems.size
        return size + HEADER_COUNT
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            else -> {
                if (mItems.size == 0) VIEW_TYPE_EMPTY
                else VIEW_TYPE_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NPGFaqHeaderHolder -> {
                // nothing to do
            }
            is NPGFaqItemHolder -> {
                val item = mItems[position - HEADER_COUNT]
                val isExpanded = position == mExpandedPosition
                holder.onBind(item, isExpanded, onClickItem)
            }
            else -> {
                // nothing to do
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                NPGFaqHeaderHolder.create(parent)
            }
            VIEW_TYPE_ITEM -> {
                NPGFaqItemHolder.create(parent)
            }
            VIEW_TYPE_EMPTY -> {
                NPGFaqEmptyHolder.create(parent)
            }
            else -> {
                throw IllegalStateException()
            }
        }
    }

    fun selectCategory(category: NPGFaqCategory) {
        mSelectedCategory = category
        notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<NPGFaqItemRes>?) {
        when {
            items == null -> {
                mItems.clear()
                notifyDataSetChanged()
            }

            mItems.isEmpty() -> {
                mItems.addAll(items)
                notifyDataSetChanged()
            }

            // An empty page adds nothing, and a matching last faqSeq means this page was already
            // added, so either is ignored.
            items.isEmpty() || mItems.last().faqSeq == items.last().faqSeq -> {
                return
            }

            else -> {
                val oldSize = mItems.size
                mItems.addAll(items)
                // For example, 10 existing items and a page of 5 insert at positions 11 through
                // 15, because the header shifts everything by one.
                notifyItemRangeInserted(oldSize + HEADER_COUNT, items.size)
            }
        }
    }

    /**
     * Clearing first sends submitList into its empty-list branch, so the new items replace the old
     * ones with a full refresh.
     */
    fun submitListBeforeCleared(items: List<NPGFaqItemRes>?) {
        mItems.clear()
        submitList(items)
    }
}
