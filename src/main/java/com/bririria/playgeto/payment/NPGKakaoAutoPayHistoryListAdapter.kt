/*
 * Shows automatic-payment approval entries in a RecyclerView: ListAdapter compares each submitted
 * list with NPGKakaoAuthPayHistoryListDiffer and redraws only the rows that changed, while every
 * row's view holder gets the one click listener passed in at construction.
 */
package com.bririria.playgeto.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayHistoryItemBinding
import com.bririria.playgeto.network.response.ShopAutoPayApproveInfo

class NPGKakaoAutoPayHistoryListAdapter(private val onItemClickListener: ShopAutoPayApproveListener) :
    ListAdapter<ShopAutoPayApproveInfo, NPGKakaoAutoPayHistoryItemViewHolder>(
        NPGKakaoAuthPayHistoryListDiffer
    ) {
    override fun onBindViewHolder(holder: NPGKakaoAutoPayHistoryItemViewHolder, position: Int) {
        // getItem reads from the list last handed to ListAdapter.submitList, so rows follow
        // whatever the diff has applied.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NPGKakaoAutoPayHistoryItemViewHolder {
        // Passing parent supplies the row's layout params, and attachToRoot is false because
        // RecyclerView attaches the row view itself.
        val itemBinding =
            LayoutKakaoAutoPayHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return NPGKakaoAutoPayHistoryItemViewHolder(itemBinding, onItemClickListener)
    }
}
