// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.basic.TnkAdListItemNormal
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import kotlin.reflect.KClass

object TnkAdConfig {
    private val layoutConfig = TnkAdLayoutConfig()

    private val layoutInfo = HashMap<TnkLayoutType, LayoutInfo>()

    fun getLayoutConfig(): TnkAdLayoutConfig = layoutConfig

    /** The row class of a kind of ad row: the basic row unless one was set. */
    fun getLayoutInfo(type: TnkLayoutType): LayoutInfo = layoutInfo[type] ?: LayoutInfo(TnkAdListItemNormal::class)

    fun setLayoutInfo(type: TnkLayoutType, viewClass: KClass<out ITnkOffAdItem>) {
        layoutInfo[type] = LayoutInfo(viewClass)
    }

    class LayoutInfo(val viewClass: KClass<out ITnkOffAdItem>)

    fun setPlacementLayout(
        placementId: String,
        viewClass: KClass<out ITnkOffAdItem>,
        viewLayout: KClass<out PlacementViewLayout>,
    ) {
        layoutConfig.placementAdConfig.placementLayout[placementId] =
            TnkAdLayoutConfig.PlacementLayout(viewClass, viewLayout)
    }
}
