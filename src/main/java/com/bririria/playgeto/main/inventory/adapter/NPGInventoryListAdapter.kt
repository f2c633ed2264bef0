/*
 * Feeds a RecyclerView whose row 0 is always a category header, followed by one row per inventory
 * item. A trailing progress row is added while more pages exist and at least one item is loaded.
 * Adapter positions map to mItems by subtracting the one header row, so getItem, isGroupItem and
 * isStatusItem expect positions from 1. submitList replaces or appends pages and keeps the
 * progress row in step with the hasMore flag, removeItem deletes one item by invenSeq, and
 * reloadCategory rebinds only the header. Click listeners are handed to holders at bind time and
 * dropped by release.
 */
package com.bririria.playgeto.main.inventory.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.main.inventory.CategoryClickListener
import com.bririria.playgeto.main.inventory.InventoryListener
import com.bririria.playgeto.main.inventory.holder.NPGInventoryCategoryHolder
import com.bririria.playgeto.main.inventory.holder.NPGInventoryGroupItemHolder
import com.bririria.playgeto.main.inventory.holder.NPGInventoryItemHolder
import com.bririria.playgeto.main.inventory.holder.NPGInventoryProgressHolder
import com.bririria.playgeto.main.inventory.holder.NPGInventoryStatusItemHolder
import com.bririria.playgeto.main.inventory.holder.base.NPGInventoryHolder
import com.bririria.playgeto.network.response.NPGInventoryItemV2
import coupon.CouponType

class NPGInventoryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val HEADER_COUNT = 1
        private const val HOLDER_TYPE_HEADER_CATEGORY = 0
        private const val HOLDER_TYPE_ITEM = 1
        private const val HOLDER_TYPE_STATUS_ITEM = 2
        private const val HOLDER_TYPE_GROUP_ITEM = 3
        private const val HOLDER_TYPE_PROGRESS_ITEM = 4
    }

    /**
     * Changed only through reloadCategory and shown by the header holder.
     */
    var mCurrentCategory = CouponType.ALL
        private set

    /**
     * Whether another page is expected; it decides whether the progress row exists.
     */
    private var mHasMore = false

    private val mItems: MutableList<NPGInventoryItemV2> by lazy { mutableListOf() }
    private var mCategoryClick: CategoryClickListener? = null
    private var mItemClick: InventoryListener? = null

    /**
     * Item index 0 maps to adapter position 1, just after the header.
     */
    private fun getAdapterPosition(itemPosition: Int) = itemPosition + 1

    private fun getItem(position: Int): NPGInventoryItemV2 {
        return mItems[position - 1]
    }

    private fun isGroupItem(position: Int): Boolean {
        // Checked before the status type in getItemViewType, so an item with a positive
        // groupCouponInvenNo uses the group holder even if its type is one of the status codes.
        return mItems[position - 1].groupCouponInvenNo > 0
    }

    private fun isStatusItem(position: Int): Boolean {
        val item = mItems[position - 1]
        return item.itemType == "CPT911" ||
                item.itemType == "CPT921"
    }

    fun addCategoryClickListener(listener: CategoryClickListener) {
        this.mCategoryClick = listener
    }

    fun addItemClickListener(listener: InventoryListener) {
        this.mItemClick = listener
    }

    override fun getItemCount(): Int {
        // With no items the count is 1 and no progress row is added, even when mHasMore is set.
        // For example, 10 items with more pages give 12 rows.
        val count = mItems.size + HEADER_COUNT
        // One extra row for the progress item when more pages are available
        return if (!mHasMore || count == 1) {
            count
        } else {
            count + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return HOLDER_TYPE_HEADER_CATEGORY
        }

        val itemCount = mItems.size + HEADER_COUNT
        // The progress row sits at position mItems.size + 1, which is 11 with 10 items.
        if (mHasMore && itemCount == position) {
            return HOLDER_TYPE_PROGRESS_ITEM
        }

        return when {
            isGroupItem((position)) -> HOLDER_TYPE_GROUP_ITEM
            isStatusItem(position) -> HOLDER_TYPE_STATUS_ITEM
            else -> HOLDER_TYPE_ITEM
        }
    }

    /**
     * True when at least one item is loaded, since the progress row only exists alongside items.
     */
    fun hasItem() = itemCount > 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Item holders get the listener before binding and receive the item at position - 1. The
        // header gets the current category, and other holders, such as the progress row, are not
        // bound here.
        if (holder is NPGInventoryHolder) {
            holder.mInventoryListener = mItemClick
            holder.onBindHolder(getItem(position))
        } else if (holder is NPGInventoryCategoryHolder) {
            holder.onBindHolder(mCurrentCategory)
            holder.mCategoryListener = mCategoryClick
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HOLDER_TYPE_HEADER_CATEGORY -> NPGInventoryCategoryHolder.create(parent)
            HOLDER_TYPE_STATUS_ITEM -> NPGInventoryStatusItemHolder.create(parent)
            HOLDER_TYPE_GROUP_ITEM -> NPGInventoryGroupItemHolder.create(parent)
            HOLDER_TYPE_PROGRESS_ITEM -> NPGInventoryProgressHolder.create(parent)
            else -> NPGInventoryItemHolder.create(parent)

        }
    }


    /**
     * Clears the listeners and the items without notifying the RecyclerView.
     */
    fun release() {
        this.mCategoryClick = null
        this.mItemClick = null

        mItems.clear()
    }

    fun reloadCategory(category: CouponType) {
        mCurrentCategory = category
        // Only the header row is rebound; the item rows keep their contents.
        notifyItemChanged(0)
    }

    fun removeItem(invenSeq: Long): Boolean {
       return try {
            // indexOfFirst returns -1 when no item matches. removeAt(-1) then throws, and the
            // catch turns that into a false result with the list unchanged.
            val position = mItems.indexOfFirst { item -> item.invenSeq == invenSeq }
            mItems.removeAt(position)
            // For example, removing index 2 notifies adapter position 3.
            notifyItemRemoved(getAdapterPosition(position))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<NPGInventoryItemV2>?, hasMore: Boolean = false) {
        // The previous flag decides below whether the progress row must be inserted or removed.
        val hadMore = mHasMore
        mHasMore = hasMore
        items?.let {
            // The first page, or any page after a null reset, fills the list with a full refresh.
            if (mItems.isEmpty()) {
                mItems.addAll(it)
                notifyDataSetChanged()
            } else {
                // Skip an empty page or a page that was already added; the progress row follows
                // the new flag either way.
                if (it.isNotEmpty() && mItems.first().invenSeq != it.first().invenSeq) {
                    // Appended rows start where the progress row stood. With 10 items, hadMore
                    // true and a final page of 5, rows 11 to 15 are inserted and the progress row
                    // moves to 16. The removal below then targets getAdapterPosition(15), which is
                    // 16.
                    val fromIndex = getAdapterPosition(mItems.size)
                    mItems.addAll(it)
                    notifyItemRangeInserted(fromIndex, it.size)
                }
                if (hadMore && !hasMore) notifyItemRemoved(getAdapterPosition(mItems.size))
                if (!hadMore && hasMore) notifyItemInserted(getAdapterPosition(mItems.size))
            }

        } ?: run {
            // A null list clears everything, and mHasMore still takes the new value.
            mItems.clear()
            notifyDataSetChanged()
        }
    }
}
