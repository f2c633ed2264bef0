/*
 * Shows a highlight ad section as four small ad cells in a grid and pages through the section's ad
 * list four at a time. inject supplies the view model and section and then binds. The first bind
 * builds the four cells once, and later binds reuse them. The refresh button either cycles to the
 * next page of four, spinning the refresh icon, or, when the list holds four or fewer ads, fetches
 * more through the view model, swaps in a section with the longer list and rebinds. gridSection
 * and currentPage together decide which ads fill the cells.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewadapter.DefaultBenefitHubAdViewAdapterWithoutIconSmall
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedHighlightGridBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GridSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Needed by setupCells to wire the refresh button; cleared on detach.
     */
    private var viewModel: BenefitHubFragmentViewModel? = null
    internal var gridSection: HighlightAdSection.Grid? = null
    internal val binding: ZenvitecFeedHighlightGridBinding =
        ZenvitecFeedHighlightGridBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The four cell adapters in grid order. An empty list means the cells are not built yet, and
     * both setupCells and bindAds check for that.
     */
    private val smallViews = ArrayList<DefaultBenefitHubAdViewAdapterWithoutIconSmall>()
    /**
     * Zero-based page of four; the cells show list indices 4 * currentPage through 4 * currentPage
     * + 3.
     */
    private var currentPage = 0

    init {
        orientation = VERTICAL
        // Giving the guard a listener makes it consume taps while it is visible.
        binding.clickGuard.setOnClickListener(::ignoreClick)
    }

    // Swallows clicks while the click guard is shown during a refresh
    private fun ignoreClick(view: View) {}

    private fun setupCells() {
        // Cells are built only once; later calls keep the existing cells and the refresh listener.
        if (smallViews.size != 0) {
            return
        }
        val gridSectionLocal = gridSection ?: return
        // Without a view model, no cells are built and the refresh button gets no listener.
        val viewModelLocal = viewModel ?: return

        currentPage = 0

        binding.titleTextView.text = gridSectionLocal.title
        binding.refreshButton.setOnClickListener {
            onRefreshClick(viewModelLocal, this)
        }

        val spacing =
            context.resources.getDimensionPixelSize(R.dimen.zenvitec_spacing_xs)

        for (i in 0..3) {
            val adView = DefaultBenefitHubAdViewAdapterWithoutIconSmall()
            val viewInfo = adView.onCreateView(context, binding.gridLayout)
            val layoutParams = GridLayout.LayoutParams()
            // Zero width with column weight 1 splits the row width evenly between the cells.
            layoutParams.width = 0
            layoutParams.height = LayoutParams.WRAP_CONTENT
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            when (i) {
                // Margins sit only on the sides that face other cells, so neighbours are 2 *
                // spacing apart and the outer edges stay flush.
                0 -> layoutParams.setMargins(0, 0, spacing, spacing)
                1 -> layoutParams.setMargins(spacing, 0, 0, spacing)
                2 -> layoutParams.setMargins(0, spacing, spacing, 0)
                else -> layoutParams.setMargins(spacing, spacing, 0, 0)
            }

            viewInfo.layoutParams = layoutParams
            adView.setCustomCtaViewBackgroundColor(gridSectionLocal.ctaLabelBackgroundColor)
            smallViews.add(adView)
            binding.gridLayout.addView(viewInfo)
        }
    }

    private fun onRefreshClick(
        viewModel: BenefitHubFragmentViewModel,
        gridSectionView: GridSectionView
    ) {
        viewModel.viewModelScope.launch {
            // Read again at click time because an earlier refresh may have replaced the section.
            val gridSectionLocal = gridSectionView.gridSection ?: return@launch
            binding.refreshImageView.visibility = INVISIBLE
            binding.refreshProgressBar.visibility = VISIBLE
            binding.clickGuard.visibility = VISIBLE
            val currentItemsSize = gridSectionLocal.list.size
            // With more than four ads, refresh only cycles pages and fetches nothing.
            if (currentItemsSize > 4) {
                showNextPage(true)
                binding.refreshImageView.visibility = VISIBLE
                binding.refreshProgressBar.visibility = View.GONE
                binding.clickGuard.visibility = View.GONE
                return@launch
            }

            withContext(Dispatchers.IO) {
                // Fetch more ads
                val newItems = viewModel.fetchHighlightAdSection(gridSectionLocal.feedConfig)
                if (newItems.isEmpty()) {
                    BuzzLog.i(TAG, "No more ads")
                }
                // New ads are appended, so the existing pages keep their order.
                val updatedAds = gridSectionLocal.list + newItems
                gridSectionView.gridSection = HighlightAdSection.Grid(
                    gridSectionLocal.title,
                    updatedAds,
                    gridSectionLocal.feedConfig,
                    gridSectionLocal.ctaLabelBackgroundColor
                )
            }
            // With exactly four ads, moving to page 1 shows the new ads; if none came back,
            // showNextPage wraps to page 0 because 1 * 4 >= 4. With fewer than four, page 0 is
            // rebound so its blank cells fill in.
            if (currentItemsSize == 4) {
                showNextPage(false)
            } else {
                bindAds()
            }
            binding.refreshImageView.visibility = VISIBLE
            binding.refreshProgressBar.visibility = View.GONE
            binding.clickGuard.visibility = View.GONE
        }
    }

    internal fun showNextPage(withAnimation: Boolean) {
        val gridSection = this.gridSection ?: return
        if (withAnimation) {
            rotateView(binding.refreshImageView)
        }
        currentPage++
        if (currentPage * 4 >= gridSection.list.size) {
            currentPage = 0
        }
        bindAds()
    }

    internal fun bindAds() {
        val gridSectionLocal = this.gridSection ?: return
        if (smallViews.size == 0) {
            setupCells()
        }

        // A list of four or fewer fits on a single page.
        val isInitSet = gridSectionLocal.list.size <= 4

        for (i in 0..3) {
            val dataIndex = 4 * currentPage + i
            val nativeAd = gridSectionLocal.list.getOrNull(dataIndex)
            val popularAdsCellView = smallViews[i % 4]

            if (nativeAd == null) {
                popularAdsCellView.getBinding().root.visibility =
                    if (isInitSet && i >= 2) GONE else INVISIBLE
            } else {
                // The cast requires every list item to be a NativeAdHolder.
                popularAdsCellView.onBindView((nativeAd as FeedListItem.NativeAdHolder).nativeAd)
                popularAdsCellView.getBinding().root.visibility = VISIBLE
            }
        }
    }

    private fun rotateView(view: View) {
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 500 // Animation duration in milliseconds
            repeatCount = 0 // Play once
        }
        animator.start()
    }

    fun inject(
        benefitHubFragmentViewModel: BenefitHubFragmentViewModel,
        gridSection: HighlightAdSection.Grid
    ) {
        viewModel = benefitHubFragmentViewModel
        this.gridSection = gridSection
        bindAds()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The cells and currentPage survive detaching, so a later inject rebinds the existing
        // cells at the same page.
        viewModel = null
        gridSection = null
    }

    companion object {
        private const val TAG = "GridSectionView"
    }
}
