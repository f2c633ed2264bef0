// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The benefit hub's filter chips; refresh draws them again.
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubFilterItemBinding

class BenefitHubFilterListAdapter(
    private val viewModel: BenefitHubFragmentViewModel,
) : ListAdapter<BenefitHubFilterItem, BenefitHubFilterViewHolder>(DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubFilterViewHolder =
        BenefitHubFilterViewHolder(
            ZenvitecFeedBenefitHubFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            viewModel,
        )

    override fun onBindViewHolder(holder: BenefitHubFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BenefitHubFilterItem>() {
            override fun areItemsTheSame(oldItem: BenefitHubFilterItem, newItem: BenefitHubFilterItem) = oldItem.index == newItem.index
            override fun areContentsTheSame(oldItem: BenefitHubFilterItem, newItem: BenefitHubFilterItem) =
                oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
        }
    }
}
