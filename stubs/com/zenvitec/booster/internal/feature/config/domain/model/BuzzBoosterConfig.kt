// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the booster's
// config as the booster API answers it.
package com.zenvitec.booster.internal.feature.config.domain.model

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme

data class BuzzBoosterConfig(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val brandColorTheme: BrandColorTheme,
) {
    companion object {
        /** Used where a screen was started without a config. */
        val default = BuzzBoosterConfig(true, 3000L, BrandColorTheme("#6A4CFF"))
    }
}

data class BuzzBoosterConfigDto(
    @SerializedName("sdk_enable") val sdkEnable: Boolean,
    @SerializedName("auto_swipe_interval_millis") val autoSwipeIntervalMillis: Long,
    @SerializedName("primary_color") val primaryColor: String,
) {
    fun toModel() = BuzzBoosterConfig(sdkEnable, autoSwipeIntervalMillis, BrandColorTheme(primaryColor))
}
