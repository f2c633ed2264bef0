/*
 * Binds one shop row, showing its selected state on both the row and its name view.
 */
package com.bririria.playgeto.payment

import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayHistorySelectPcShopItemBinding

class NPGKakaoAutoPayHistorySelectPcShopItemViewHolder(
    private val binding: LayoutKakaoAutoPayHistorySelectPcShopItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(info: SelectPcShopUserInfo, callback: OneArgFunction?) {
        binding.root.isSelected = info.isSelected
        // The listener is reset on each bind so a recycled row reports its current shop seq; with
        // no callback a click does nothing.
        binding.root.setOnClickListener {
            callback?.invoke(info.shopSeq)
        }

        binding.shopName.text = info.shopName
        binding.shopName.isSelected = info.isSelected
    }
}
