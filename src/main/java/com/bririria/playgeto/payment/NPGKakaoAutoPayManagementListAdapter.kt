/*
 * Shows a list of auto-pay charge entries between a fixed header row at position 0 and a fixed
 * footer row at the last position. The row count is therefore the number of entries plus two, and
 * every content position is one more than its list index. The header gets the completion listener
 * and each content row gets the charge-status listener. submitList replaces the whole list and
 * redraws everything. updateChargeStatus flips one entry's status code in place and redraws only
 * that row.
 */
package com.bririria.playgeto.payment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayManagementBottomHolderBinding
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayManagementItemBinding
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayManagementTopHolderItemBinding
import com.bririria.playgeto.network.response.ShopAutoPayChargeInfo

class NPGKakaoAutoPayManagementListAdapter(
    private val onItemClickListener: PaymentCompletionListener,
    private val onChargeStatusClickListener: ShopAutoPayChargeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<ShopAutoPayChargeInfo>()


    /**
     * With no entries the count is 2, so only the header and footer show; with 3 entries the count
     * is 5 and positions 1 to 3 are content.
     */
    override fun getItemCount(): Int = items.size + 2

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ItemViewType.TOP_HOLDER.ordinal
            // Position 0 is tested first, so with an empty list position 1 falls here and becomes
            // the footer.
            itemCount-1 -> ItemViewType.BOTTOM_HOLDER.ordinal
            else -> ItemViewType.CONTENT_ITEM.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NPGKakaoAutoPayManagementItemViewHolder) {
            // Subtracting 1 maps the adapter position to the list index; header and footer holders
            // fall through and are given no data.
            val item = items[position-1]
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ItemViewType.TOP_HOLDER.ordinal) {
            val binding = LayoutKakaoAutoPayManagementTopHolderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NPGKakaoAutoPayManagementTopHolder(binding, this.onItemClickListener)
        }

        if (viewType == ItemViewType.BOTTOM_HOLDER.ordinal) {
            val binding = LayoutKakaoAutoPayManagementBottomHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NPGKakaoAutoPayManagementBottomHolder(binding)
        }

        val binding = LayoutKakaoAutoPayManagementItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NPGKakaoAutoPayManagementItemViewHolder(
            binding,
            this.onChargeStatusClickListener
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newItems: List<ShopAutoPayChargeInfo>?) {
        // Both branches clear the list, so null and empty input give the same result: only the
        // header and footer remain.
        if (!newItems.isNullOrEmpty()) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        } else {
            items.clear()
            notifyDataSetChanged()
        }
    }

    fun updateChargeStatus(info: ShopAutoPayChargeInfo) {
        // An entry matches only if all three keys are equal; if several match, only the first is
        // changed.
        val index = items.indexOfFirst {
            it.shopSeq == info.shopSeq &&
                    it.shopUserSeq == info.shopUserSeq &&
                    it.shopUserId == info.shopUserId
        }

        // If no entry matches, nothing is changed or redrawn.
        if (index == -1) {
            return
        }
        // The stored entry object itself is modified rather than replaced, so any other holder of
        // that reference sees the new code.
        val item = items[index]
        // Toggle between the two use status codes
        if (item.autoPayChargeUseStatusCode == "KAU001") {
            item.autoPayChargeUseStatusCode = "KAU002"
        } else {
            item.autoPayChargeUseStatusCode = "KAU001"
        }
        // +1 skips the top holder row
        notifyItemChanged(index+1)
    }

    /**
     * The ordinal is used as the view type, so getItemViewType and onCreateViewHolder depend on
     * this order staying consistent between them.
     */
    enum class ItemViewType {
        TOP_HOLDER,
        CONTENT_ITEM,
        BOTTOM_HOLDER
    }
}
