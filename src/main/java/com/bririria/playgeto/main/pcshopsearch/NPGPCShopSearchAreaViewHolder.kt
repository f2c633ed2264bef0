/*
 * Binds one top-level area row. create inflates the layout, and the click listener is attached
 * once when the holder is built. onBind stores the adapter position in the row's tag and shows the
 * first area's name and selection state.
 */
package com.bririria.playgeto.main.pcshopsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.ItemPcbangSearchParentsAreaBinding
import com.bririria.playgeto.network.response.NPGShopFindInitAreaList

class NPGPCShopSearchAreaViewHolder(private val binding: ItemPcbangSearchParentsAreaBinding, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(onClickListener)
    }

    fun onBind(item: NPGShopFindInitAreaList, position: Int) {
        // The position goes in the tag because one listener serves every row; the tag is what
        // distinguishes the clicked view.
        binding.root.tag = position
        // This reflects the entry's mIsSelected flag, which the adapter's setSelectedItem
        // maintains, as the row's selected state.
        binding.root.isSelected = item.mIsSelected
        binding.tvAreaName.text = item.mFirstArea.mAreaName

    }

    companion object {
        fun create(parent: ViewGroup, onClickListener: View.OnClickListener): NPGPCShopSearchAreaViewHolder {
            val binding = ItemPcbangSearchParentsAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NPGPCShopSearchAreaViewHolder(binding, onClickListener)
        }
    }
}
