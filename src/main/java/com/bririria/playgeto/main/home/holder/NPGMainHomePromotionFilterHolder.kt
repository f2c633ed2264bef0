/*
 * Draws three promotion filter tabs and marks the one matching the item's filter string as
 * selected. The same click listener goes to each tab, so the caller learns which one was tapped
 * from the view it receives.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutMainHomePromotionFilterBinding

class NPGMainHomePromotionFilterHolder(
    private val binding: LayoutMainHomePromotionFilterBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): NPGMainHomePromotionFilterHolder {
            return NPGMainHomePromotionFilterHolder(
                LayoutMainHomePromotionFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(item: PromotionFilterItem?, clickListener: View.OnClickListener?) {
        // A null item leaves the tab selection and listeners as they were.
        item ?: return

        binding.run {
            // Exactly one tab is selected for the three known values. Any other filter
            // leaves all three unselected.
            tvFilterAll.isSelected = "" == item.filter
            tvFilterCoupon.isSelected = "coupon" == item.filter
            tvFilterEvent.isSelected = "event" == item.filter

            tvFilterAll.setOnClickListener(clickListener)
            tvFilterCoupon.setOnClickListener(clickListener)
            tvFilterEvent.setOnClickListener(clickListener)
        }
    }

}
