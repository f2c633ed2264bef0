// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Whether the benefit hub's app bar is expanded, collapsed or in between.
package com.zenvitec.buzzad.benefit.feed.benefithub.scroll

enum class AppBarCollapseState {
    EXPANDED,
    COLLAPSED,
    IDLE,
}
