/*
 * Binds one user row of the shop picker: its id, its selection state, its remaining time and a tap
 * that reports the shop and the user.
 */
package com.bririria.playgeto.main.home

import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.LayoutMainHomeSelectPcShopItemBinding

class NPGHomeSelectPcShopItemViewHolder(
    private val binding: LayoutMainHomeSelectPcShopItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SelectPcShopUserInfo, callback: ((Int, Int) -> Unit)?) {
        binding.root.apply {
            isSelected = data.isSelected
            // Set on every bind so that a recycled view reports the sequences of the row it now
            // shows.
            setOnClickListener {
                callback?.invoke(data.shopSeq, data.shopUserSeq)
            }
        }
        binding.userId.apply {
            text = data.shopUserId
            isSelected = data.isSelected
        }
        binding.remainTime.apply {
            // Example: 125 gives hour 2 and minute 5; from 60000 up, hour exceeds 999 and the
            // capped string is shown.
            val hour = data.remainTime / 60
            val minute = data.remainTime % 60

            text = if (hour > 999) {
                resources.getString(R.string.npg_main_pc_shop_info_remaining_time_max_over)
            } else {
                resources.getString(R.string.npg_main_pc_shop_info_remaining_time, hour, minute)
            }
        }
    }
}
