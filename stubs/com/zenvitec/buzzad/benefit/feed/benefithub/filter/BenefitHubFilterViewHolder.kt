// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// One filter chip: its name, marked when selected; a tap selects its filter.
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedBenefitHubFilterItemBinding

class BenefitHubFilterViewHolder(
    private val binding: ZenvitecFeedBenefitHubFilterItemBinding,
    private val viewModel: BenefitHubFragmentViewModel,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BenefitHubFilterItem) {
        binding.filterNameText.text = item.name
        binding.filterNameText.isSelected = item.isSelected
        binding.filterNameText.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        binding.root.setOnClickListener { viewModel.onFilterClicked(item.index) }
    }

    /** Scrolls the chip list so that this chip stands in its middle. */
    fun scrollToCenter() {
        val list = itemView.parent as? RecyclerView ?: return
        val offset = itemView.left + itemView.width / 2 - list.width / 2
        list.smoothScrollBy(offset, 0)
    }
}
