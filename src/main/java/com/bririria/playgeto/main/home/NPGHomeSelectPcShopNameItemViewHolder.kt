/*
 * Binds a shop heading row, highlighting the name and showing the marker when that shop is the
 * current one.
 */
package com.bririria.playgeto.main.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutMainHomeSelectPcShopNameItemBinding

class NPGHomeSelectPcShopNameItemViewHolder(
    private val binding: LayoutMainHomeSelectPcShopNameItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SelectPcShopUserInfo) {
        binding.shopName.apply {
            text = data.shopName
            isSelected = data.isSelected
        }
        binding.selectedShop.visibility = if (data.isSelected) {
            View.VISIBLE
        } else {
            // INVISIBLE keeps the marker's space in the layout, unlike GONE.
            View.INVISIBLE
        }
    }
}
