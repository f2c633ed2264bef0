package com.bririria.playgeto.main.home.holder

/**
 * native ad
 */
data class NPGMainHomeNativeAdItem(
    var adBind: Boolean = false,
)
