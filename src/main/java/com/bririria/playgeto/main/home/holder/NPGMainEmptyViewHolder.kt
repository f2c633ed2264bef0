/*
 * Holds a row inflated from the empty-promotion-list layout; it has no bind step, so create is the
 * only method callers use.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.HolderMainPromotionListEmptyLayoutBinding

class NPGMainEmptyViewHolder private constructor(
    binding: HolderMainPromotionListEmptyLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(viewGroup: ViewGroup): NPGMainEmptyViewHolder {
            return NPGMainEmptyViewHolder(
                HolderMainPromotionListEmptyLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }
    }
}
