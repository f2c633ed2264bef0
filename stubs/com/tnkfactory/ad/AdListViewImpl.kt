// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The offerwall's ad list view. Its first-commit helpers (view.ViewInitOnce) call viewInit once
// the view is laid out; the stand-in's offerwall (rwd.TnkOfferwallActivity) lists the ads itself.
package com.tnkfactory.ad

import android.content.Context
import android.widget.FrameLayout

open class AdListViewImpl(context: Context) : FrameLayout(context) {
    var initialized: Boolean = false
        private set

    open fun viewInit() {
        initialized = true
    }
}
