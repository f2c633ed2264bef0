/*
 * Shows the names of the top three popular foods in one home card and starts its animation. bind
 * does nothing unless the list holds at least three entries. When it does, the first three prdName
 * values are pushed and flushed, and the whole card becomes clickable through the passed listener.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.LayoutMainHomePopularSalesBinding
import com.bririria.playgeto.network.response.PopularFoodRes

class NPGMainHomePopularSalesHolder(
    private val binding: LayoutMainHomePopularSalesBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): NPGMainHomePopularSalesHolder {
            return NPGMainHomePopularSalesHolder(
                LayoutMainHomePopularSalesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(items: List<PopularFoodRes>?, clickListener: View.OnClickListener?) {

        if (items?.isNotEmpty() == true) {
            // With one or two items nothing is set: no names, no animation and no click listener,
            // so a recycled holder keeps its earlier state. Entries beyond the third are ignored.
            if (items.size >= 3) {
                binding.run {
                    firstItem = items[0].prdName
                    secondItem = items[1].prdName
                    thirdItem = items[2].prdName
                }

                // Names are flushed to the views before the animation starts.
                binding.executePendingBindings()
                binding.foodMotion.playAnimation()

                binding.root.setOnClickListener(clickListener)
            }
        }
    }
}
