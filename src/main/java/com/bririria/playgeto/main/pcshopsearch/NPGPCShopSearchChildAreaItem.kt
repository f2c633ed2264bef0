/*
 * Pairs a second-level area with its parent area name. As a data class, its equality and hashing
 * use both values.
 */
package com.bririria.playgeto.main.pcshopsearch

import com.bririria.playgeto.network.response.NPGShopFindInitSecondArea

data class NPGPCShopSearchChildAreaItem(private val parent: String, private val data: NPGShopFindInitSecondArea) {
    fun getData(): NPGShopFindInitSecondArea {
        return data
    }

    fun getParent(): String {
        return parent
    }
}
