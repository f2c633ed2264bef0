/*
 * Lists payment products under one fixed header row, so adapter position p shows currentList[p -
 * 1] and a list index maps to a row by adding one. Selection is stored on the items themselves:
 * updateSelectedState unmarks the previously selected item and marks the one with the given index,
 * refreshing only those rows. clearSelectedState only unmarks.
 */
package com.bririria.playgeto.payment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutPaymentProductTicketItemBinding
import com.bririria.playgeto.databinding.LayoutPaymentProductTopHolderItemBinding

internal class NPGPaymentProductListAdapter(
    private val onItemClickListener: NPGPaymentProductListener
) : ListAdapter<NPGPaymentProductData, RecyclerView.ViewHolder>(NPGPaymentProductListDiffer) {

    enum class ItemViewType(val id: Int) {
        TOP_HOLDER(0),
        CONTENT(1)
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows it.
        return currentList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            // Position 0 is the header; every later position is a product.
            0 -> ItemViewType.TOP_HOLDER.id
            else -> ItemViewType.CONTENT.id
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders bind nothing; a content holder at position p gets item p - 1.
        when (holder) {
            is NPGPaymentProductListItemViewHolder -> holder.bind(getItem(position - 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.TOP_HOLDER.id -> NPGPaymentProductListItemTopViewHolder(
                LayoutPaymentProductTopHolderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            ItemViewType.CONTENT.id -> NPGPaymentProductListItemViewHolder(
                LayoutPaymentProductTicketItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                onItemClickListener
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The differ reports list positions without the header's offset, so its updates would change
     * the wrong rows; every row is rebound instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCurrentListChanged(
        previousList: MutableList<NPGPaymentProductData>,
        currentList: MutableList<NPGPaymentProductData>
    ) {
        notifyDataSetChanged()
    }

    fun updateSelectedState(index: Int) {
        // indexOfFirst gives -1 when nothing is selected, so the first selection skips this step.
        val oldSelectedIndex = currentList.indexOfFirst { it.selected }
        if (oldSelectedIndex != -1) {
            getItem(oldSelectedIndex).selected = false
            // Adds one to skip the header; list index 0 is adapter row 1.
            notifyItemChanged(oldSelectedIndex + 1)
        }

        // Matches the item's index field, not its list position; e.g. index 7 stored at list
        // position 2 refreshes adapter row 3.
        val newSelectedIndex = currentList.indexOfFirst { it.index == index }
        if (newSelectedIndex != -1) {
            getItem(newSelectedIndex).selected = true
            notifyItemChanged(newSelectedIndex + 1)
        }
    }

    /**
     * Leaves no item selected; does nothing when none was.
     */
    fun clearSelectedState() {
        val oldSelectedIndex = currentList.indexOfFirst { it.selected }
        if (oldSelectedIndex != -1) {
            getItem(oldSelectedIndex).selected = false
            notifyItemChanged(oldSelectedIndex + 1)
        }
    }
}
