// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Which item and layout classes draw the ads of each placement, and the offerwall list header.
package com.tnkfactory.ad

import com.tnkfactory.ad.basic.PlacementViewLayout
import com.tnkfactory.ad.style.ITnkOffAdItem
import kotlin.reflect.KClass

class TnkAdLayoutConfig {
    val placementAdConfig = PlacementAdConfig()
    var header: Int = 0
        private set

    fun setListHeader(listHeader: Int) {
        header = listHeader
    }

    class PlacementAdConfig {
        val placementLayout: MutableMap<String, PlacementLayout> = LinkedHashMap()
    }

    class PlacementLayout(
        val viewClass: KClass<out ITnkOffAdItem>,
        val viewLayout: KClass<out PlacementViewLayout>,
    )
}
