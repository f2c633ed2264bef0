// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The feed theme of each unit: the default theme set with BuzzAdFeed.setDefaultTheme.
package com.zenvitec.buzzad.benefit.presentation.feed

object FeedThemeManager {
    private val themes = mutableMapOf<String, BuzzAdFeedTheme>()

    @JvmStatic
    fun set(unitId: String, theme: BuzzAdFeedTheme) {
        themes[unitId] = theme
    }

    @JvmStatic
    fun get(unitId: String): BuzzAdFeedTheme = themes[unitId] ?: BuzzAdFeed.getDefaultTheme()
}
