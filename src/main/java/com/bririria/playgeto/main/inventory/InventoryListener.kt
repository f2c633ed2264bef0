package com.bririria.playgeto.main.inventory

import com.bririria.playgeto.network.response.NPGInventoryItemV2

/**
 * Inventory row clicks: a group (coupon book) row reports onItemClick, a single item row reports
 * onItemDetailClick.
 */
interface InventoryListener {
    fun onItemClick(item: NPGInventoryItemV2)
    fun onItemDetailClick(item: NPGInventoryItemV2)
}
