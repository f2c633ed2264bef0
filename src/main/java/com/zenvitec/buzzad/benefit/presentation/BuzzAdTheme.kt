/*
 * Binds ZenvitecTheme to BuzzAdTheme as its own type. It adds a constructor that passes a source
 * theme to apply, and keeps a mutable shared globalTheme.
 */
package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class BuzzAdTheme() : ZenvitecTheme<BuzzAdTheme>() {
    constructor(buzzAdTheme: BuzzAdTheme) : this() {
        apply(buzzAdTheme)
    }

    companion object {
        @JvmStatic
        var globalTheme = BuzzAdTheme()
    }
}
