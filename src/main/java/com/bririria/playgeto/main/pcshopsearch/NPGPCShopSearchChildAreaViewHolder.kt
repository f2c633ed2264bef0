/*
 * Binds one second-level area row. create inflates the layout, and the click listener is attached
 * once at construction. onBind writes the position into the row's tag and shows the wrapped area's
 * name and mIsSelected flag.
 */
package com.bririria.playgeto.main.pcshopsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.ItemPcbangSearchAreaBinding

class NPGPCShopSearchChildAreaViewHolder(private val binding: ItemPcbangSearchAreaBinding, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(onClickListener)
    }

    fun onBind(item: NPGPCShopSearchChildAreaItem, position: Int) {
        // The position goes in the tag because one listener serves every row; the tag is what
        // distinguishes the clicked view.
        binding.root.tag = position
        binding.root.isSelected = item.getData().mIsSelected
        binding.tvAreaName.text = item.getData().mAreaName
    }

    companion object {
        fun create(parent: ViewGroup, onClickListener: View.OnClickListener): NPGPCShopSearchChildAreaViewHolder {
            val binding = ItemPcbangSearchAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NPGPCShopSearchChildAreaViewHolder(binding, onClickListener)
        }
    }
}
