/*
 * Adapts payment records to rows, diffing on orderSeq through NPGPaymentHistoryListDiffer and
 * giving every holder the same click listener. Besides full replacement through submitList, it can
 * append unseen records or drop one by orderSeq. Both build a new list and submit it, because
 * currentList is read-only.
 */
package com.bririria.playgeto.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bririria.playgeto.databinding.LayoutPaymentHistoryItemBinding
import com.bririria.playgeto.network.response.Approve

class NPGPaymentHistoryListAdapter(
    private val onItemClickListener: ApproveListener

) : ListAdapter<Approve, NPGPaymentHistoryItemViewHolder>(
    NPGPaymentHistoryListDiffer) {

    override fun onBindViewHolder(
        holder: NPGPaymentHistoryItemViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position)!!)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NPGPaymentHistoryItemViewHolder {

        return NPGPaymentHistoryItemViewHolder(
            LayoutPaymentHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClickListener
        )
    }

    /**
     * Keeps existing rows first and adds only records whose orderSeq is not already shown. For
     * example, current 1, 2, 3 plus incoming 3, 4 submits 1, 2, 3, 4. Duplicates within the
     * incoming list are not filtered.
     */
    fun appendList(items: List<Approve>) {
        currentList.apply {
            val gogo = this.toMutableList().also {
                it.addAll(
                    items.filterNot {filteredItem ->
                        this.any {orderItem ->
                            orderItem.orderSeq == filteredItem.orderSeq
                        }
                    }
                )
            }
            // currentList reflects this list only after the diff finishes, so a second append
            // before then filters against the older list.
            submitList(gogo)
        }
    }

    /**
     * Removes only the first row with a matching orderSeq; when nothing matches, nothing is
     * submitted.
     */
    fun removeItem(orderSeq: Long) {
        getCurrentList().find { item ->
            item.orderSeq == orderSeq
        }?.let {
            val position = currentList.indexOf(it)
            if (position != -1) {
                // the current list is read-only, so a changed copy is submitted
                submitList(currentList.toMutableList().apply { removeAt(position) })
            }
        }
    }
}
