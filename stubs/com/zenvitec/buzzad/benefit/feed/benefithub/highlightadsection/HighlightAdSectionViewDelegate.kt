// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Puts the hub's highlight ad sections into their container: a grid section as GridSectionView, a
// carousel (or mini carousel) as its title over a horizontal row of its ads; unknown sections are
// left out.
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.NativeAdViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class HighlightAdSectionViewDelegate(
    private val context: Context,
    private val container: FrameLayout,
    private val viewModel: BenefitHubFragmentViewModel,
) {
    fun createHighlightAdSectionViews(sections: List<HighlightAdSection>) {
        container.removeAllViews()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (section in sections) {
            when (section) {
                is HighlightAdSection.Grid -> column.addView(GridSectionView(context).also { it.inject(viewModel, section) })
                is HighlightAdSection.Carousel -> column.addView(carousel(section.title, section.list))
                is HighlightAdSection.MiniCarousel -> column.addView(carousel(section.title, section.list))
                HighlightAdSection.Unknown -> {}
            }
        }
        container.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun carousel(title: String, items: List<FeedListItem>): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = title })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = CarouselAdapter().also { it.submitList(items) }
            })
        }

    private inner class CarouselAdapter : ListAdapter<FeedListItem, NativeAdViewHolder>(FeedListItemDiffUtil) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdViewHolder {
            val adViewAdapter = DefaultBenefitHubAdViewAdapter()
            return NativeAdViewHolder(adViewAdapter, adViewAdapter.onCreateView(parent.context, parent), viewModel)
        }

        override fun onBindViewHolder(holder: NativeAdViewHolder, position: Int) = holder.bind(getItem(position), position)

        override fun onViewRecycled(holder: NativeAdViewHolder) = holder.unbind()
    }
}
