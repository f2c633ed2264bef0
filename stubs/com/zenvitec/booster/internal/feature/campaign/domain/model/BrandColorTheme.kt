// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the app's brand
// colour (#RRGGBB), passed between screens.
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandColorTheme(val primaryColor: String) : Parcelable {
    fun getPrimaryColor(context: Context): Int = Color.parseColor(primaryColor)
}
