package com.tnkfactory.ad.view

import com.tnkfactory.ad.AdListViewImpl

/**
 * Calls viewInit on the held list view on every invoke, the same as ViewInitOnce.
 */
internal class ViewInitOnceAlt(val view: AdListViewImpl) : () -> Unit {

    override fun invoke() {
        view.viewInit()
    }
}
