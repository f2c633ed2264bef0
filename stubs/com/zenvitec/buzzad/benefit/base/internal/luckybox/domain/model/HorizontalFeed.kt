// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A horizontal ad row of the lucky box page: what it requests and its title.
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HorizontalFeed(
    val requestTargetUrl: String?,
    val revenueTypes: List<String>?,
    val adCategories: List<String>?,
    val shoppingCategories: List<String>?,
    val feedTitle: String,
    val autoLoading: Boolean,
) : Parcelable
