/*
 * Backs a RecyclerView list of PC shops and keeps its own list of items, adding one footer row
 * after them whenever that list is not empty. submitItems replaces the items and appendItems adds
 * to them, and both redraw the whole list. The row type is chosen by position. Only item rows are
 * bound, and taps on them reach onItemClick.
 */
package com.bririria.playgeto.mypc.list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.data.NPGPcShopInfo

class NPGMyPCShopListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_TYPE_NORMAL = 0
        private const val ITEM_TYPE_FOOTER = 1
    }

    /**
     * The current value is handed to each holder at bind time, so rows already bound keep the
     * callback they were given then.
     */
    var onItemClick: ((NPGPcShopInfo) -> Unit)? = null

    /**
     * addAll copies the element references, so later changes to the caller's list do not show
     * here.
     */
    private val mItems: MutableList<NPGPcShopInfo> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<NPGPcShopInfo>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendItems(items: List<NPGPcShopInfo>) {
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    // 목록이 있으면 마지막에 푸터 한 칸을 더함
    override fun getItemCount(): Int {
        // For example, 3 items give 4 rows with the footer at position 3, and an empty list gives
        // 0 rows with no footer.
        return if (mItems.isNotEmpty()) {
            mItems.size + 1
        } else
            mItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < mItems.size)
            ITEM_TYPE_NORMAL
        else
            ITEM_TYPE_FOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer sits at position mItems.size, so it is skipped here rather than indexed out
        // of range.
        if (holder is NPGMyPCShopListItemHolder)
            holder.onBind(mItems[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_FOOTER) {
            NPGMyPCShopListFooterHolder.create(parent)
        } else {
            NPGMyPCShopListItemHolder.create(parent)
        }
    }
}
