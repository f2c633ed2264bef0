// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Turns an app bar's offset changes into its collapse state: told once per change of state.
package com.zenvitec.buzzad.benefit.feed.benefithub.scroll

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarCollapseListener : AppBarLayout.OnOffsetChangedListener {
    private var currentState: AppBarCollapseState? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> AppBarCollapseState.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarCollapseState.COLLAPSED
            else -> AppBarCollapseState.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarCollapseState)
}
