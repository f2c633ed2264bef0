/*
 * Holds one indicator dot and binds it to one circle drawable when selected and to another
 * otherwise, so moving the highlight needs a rebind.
 */
package com.bririria.playgeto.main.home

import androidx.recyclerview.widget.RecyclerView

import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.LayoutEventBannerIndicatorItemBinding

class NPGEventBannerIndicatorItemHolder(
    private val binding: LayoutEventBannerIndicatorItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(selected: Boolean) {
        binding.indicator.setImageResource(if (selected) R.drawable.circle_ffffff else R.drawable.circle_ffffff75)
    }
}
