/*
 * Turns a remote-config view component into a highlight ad section model that pairs a fixed view
 * type with the section's display data. The companion map is the only builder shown here: it
 * copies the title, builds a FeedConfig from the component's unitId and starts every section with
 * an empty item list. The MiniCarousel and Grid branches also carry an optional call-to-action
 * label color. Component kinds with no highlight layout map to Unknown.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.highlightadsection

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzBenefitUnitConfig
import com.zenvitec.buzzresource.toColorInt

sealed class HighlightAdSection {
    abstract val viewType: ViewType

    data class MiniCarousel(
        val title: String,
        val list: List<FeedListItem>,
        val feedConfig: FeedConfig,
        @ColorInt val ctaLabelBackgroundColor: Int?,
    ) : HighlightAdSection() {
        /**
         * The view type is a getter in the class body, not a constructor property, so it is left
         * out of the data class's equals, hashCode and copy.
         */
        override val viewType: ViewType
            get() = ViewType.MINI_CAROUSEL
    }

    data class Carousel(
        val title: String,
        val list: List<FeedListItem>,
        val feedConfig: FeedConfig,
    ) : HighlightAdSection() {
        override val viewType: ViewType
            get() = ViewType.CAROUSEL
    }

    data class Grid(
        val title: String,
        val list: List<FeedListItem>,
        val feedConfig: FeedConfig,
        @ColorInt val ctaLabelBackgroundColor: Int?,
    ) : HighlightAdSection() {
        override val viewType: ViewType
            get() = ViewType.GRID
    }

    /**
     * A singleton with no data, returned for BenefitHub, Feed and Unknown components.
     */
    object Unknown : HighlightAdSection() {
        override val viewType: ViewType
            get() = ViewType.UNKNOWN
    }

    enum class ViewType {
        CAROUSEL,
        MINI_CAROUSEL,
        GRID,
        UNKNOWN,
    }

    companion object {
        /**
         * The when covers every ViewComponent subtype listed, with no else branch, so a new
         * subtype added to the sealed config must be handled here.
         */
        fun map(viewComponent: BuzzBenefitUnitConfig.ViewComponent): HighlightAdSection {
            return when (viewComponent) {
                is BuzzBenefitUnitConfig.ViewComponent.MiniCarousel -> {
                    // The application context is read from the BuzzAdBenefitBase instance only in
                    // the MiniCarousel and Grid branches, because Carousel has no color field.
                    val defaultColor =
                        ContextCompat.getColor(
                            BuzzAdBenefitBase.getInstance().core.applicationContext,
                            R.color.zenvitec_benefit_hub_brand_primary,
                        )
                    // If the config color is null, the safe call leaves ctaLabelBackgroundColor
                    // null and toColorInt is not called, so defaultColor goes unused.
                    MiniCarousel(
                        title = viewComponent.title,
                        list = emptyList(),
                        feedConfig = FeedConfig.Builder(viewComponent.unitId).build(),
                        ctaLabelBackgroundColor =
                            viewComponent.ctaLabelBackgroundColor?.toColorInt(defaultColor),
                    )
                }
                is BuzzBenefitUnitConfig.ViewComponent.Carousel ->
                    Carousel(
                        title = viewComponent.title,
                        list = emptyList(),
                        feedConfig = FeedConfig.Builder(viewComponent.unitId).build(),
                    )
                is BuzzBenefitUnitConfig.ViewComponent.Grid -> {
                    val defaultColor =
                        ContextCompat.getColor(
                            BuzzAdBenefitBase.getInstance().core.applicationContext,
                            R.color.zenvitec_benefit_hub_brand_primary,
                        )
                    // Built the same way as MiniCarousel, with the same brand primary color passed
                    // to toColorInt.
                    Grid(
                        title = viewComponent.title,
                        list = emptyList(),
                        feedConfig = FeedConfig.Builder(viewComponent.unitId).build(),
                        ctaLabelBackgroundColor =
                            viewComponent.ctaLabelBackgroundColor?.toColorInt(defaultColor),
                    )
                }
                is BuzzBenefitUnitConfig.ViewComponent.BenefitHub,
                is BuzzBenefitUnitConfig.ViewComponent.Feed,
                BuzzBenefitUnitConfig.ViewComponent.Unknown,
                -> {
                    Unknown
                }
            }
        }
    }
}
