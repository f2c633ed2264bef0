package com.tnkfactory.ad.view

import com.tnkfactory.ad.AdListViewImpl

/**
 * Calls viewInit on the held list view on every invoke.
 */
internal class ViewInitOnce(val view: AdListViewImpl) : () -> Unit {

    override fun invoke() {
        view.viewInit()
    }
}
