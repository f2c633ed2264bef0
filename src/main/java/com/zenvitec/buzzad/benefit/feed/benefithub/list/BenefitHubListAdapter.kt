/*
 * Feeds the benefit hub RecyclerView. submitList drops filter and HTML ad items, and the list that
 * is left drives item count, view type and binding. Each item's viewType is an ordinal of
 * FeedListItem.ViewType, and onCreateViewHolder maps it back to the enum to build the matching
 * holder. Every holder built gets the shared view model except the skeleton one. Holders are bound
 * by position from currentList and unbound in onViewRecycled before the base class recycles them.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.ArticleViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubFooterViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.DynamicBannerViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.ErrorViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.NativeAdViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.SkeletonViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemArticleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemFooterBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzresource.R

/**
 * The theme is used only by the error holder, and the feed config may supply a custom ad view
 * adapter.
 */
internal class BenefitHubListAdapter(
    private val theme: BuzzAdFeedTheme,
    private val feedConfig: FeedConfig,
    private val viewModel: BenefitHubFragmentViewModel
) : ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {
    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubListViewHolder {
        // getItemViewType returns the item's viewType, and values()[viewType] treats it as a
        // ViewType ordinal; an ordinal outside the enum throws.
        return when (FeedListItem.ViewType.values()[viewType]) {
            FeedListItem.ViewType.FILTER, FeedListItem.ViewType.HTML_AD -> TODO()
            // Ad and CPS ad items share one holder type. The config is asked for an ad view
            // adapter each time such a holder is created, and DefaultBenefitHubAdViewAdapter is
            // used when it returns null.
            FeedListItem.ViewType.AD, FeedListItem.ViewType.CPS_AD -> {
                val adViewAdapter: BenefitHubAdViewAdapter =
                    feedConfig.buildBenefitHubAdViewAdapter() ?: DefaultBenefitHubAdViewAdapter()
                val adView = adViewAdapter.onCreateView(parent.context, parent)
                // Only the default adapter's view gets left and right padding of
                // zenvitec_spacing_side, with no top or bottom padding; a custom adapter's view is
                // kept as it creates it.
                if (adViewAdapter is DefaultBenefitHubAdViewAdapter) {
                    val spacing = parent.context.resources.getDimension(R.dimen.zenvitec_spacing_side).toInt()
                    adView.setPadding(spacing, 0, spacing, 0)
                }
                NativeAdViewHolder(adViewAdapter, adView, viewModel)
            }
            FeedListItem.ViewType.ARTICLE -> {
                // attachToParent is false because RecyclerView adds item views to the parent
                // itself.
                val article = ZenvitecFeedFragmentBenefitHubItemArticleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ArticleViewHolder(article, viewModel)
            }
            FeedListItem.ViewType.FEED_DYNAMIC_BANNER -> {
                val banner = ZenvitecFeedFragmentBenefitHubItemDynamicBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DynamicBannerViewHolder(banner, viewModel)
            }
            FeedListItem.ViewType.FOOTER -> {
                val footer = ZenvitecFeedFragmentBenefitHubItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BenefitHubFooterViewHolder(footer, viewModel)
            }
            FeedListItem.ViewType.ERROR_VIEW -> {
                val error = ZenvitecFeedFragmentBenefitHubErrorViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ErrorViewHolder(theme, error, viewModel)
            }
            FeedListItem.ViewType.SKELETON_VIEW -> {
                // Skeleton items reuse the ad item layout, and their holder takes no view model.
                val adSkeleton = ZenvitecFeedFragmentBenefitHubItemAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SkeletonViewHolder(adSkeleton)
            }
        }
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // unbind is the counterpart of the bind in onBindViewHolder, and it runs before the base
        // class handles the recycled holder.
        holder.unbind()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Whatever value is returned here comes back to onCreateViewHolder as viewType and is read
        // as a ViewType ordinal.
        return currentList[position].viewType
    }

    override fun submitList(list: List<FeedListItem>?) {
        val filteredList: List<FeedListItem>?
        if (list == null) {
            // A null list is passed on unchanged, and ListAdapter clears its current list.
            filteredList = null
        } else {
            // Filter and HTML ad items are not shown in the benefit hub list
            filteredList = list.filter({
                // Example: items of types AD, FILTER, ARTICLE, HTML_AD and FOOTER are submitted as
                // AD, ARTICLE and FOOTER, in the same order.
                it.viewType != FeedListItem.ViewType.FILTER.ordinal &&
                        it.viewType != FeedListItem.ViewType.HTML_AD.ordinal
            })
        }
        // The base class diffs the filtered list against currentList with FeedListItemDiffUtil
        // before applying it.
        super.submitList(filteredList)
    }

    companion object
}
