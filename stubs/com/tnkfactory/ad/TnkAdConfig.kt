// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.style.ITnkOffAdItem
import kotlin.reflect.KClass

object TnkAdConfig {
    private val layoutConfig = TnkAdLayoutConfig()

    fun getLayoutConfig(): TnkAdLayoutConfig = layoutConfig

    fun setPlacementLayout(
        placementId: String,
        viewClass: KClass<out ITnkOffAdItem>,
        viewLayout: KClass<out PlacementViewLayout>,
    ) {
        layoutConfig.placementAdConfig.placementLayout[placementId] =
            TnkAdLayoutConfig.PlacementLayout(viewClass, viewLayout)
    }
}
