/*
 * Holds one list row as an integer view type plus an untyped payload.
 */
package com.bririria.playgeto.main.home

data class HomeAdapterItem(
    val type: Int,
    val data: Any
) {
    override fun toString(): String {
        return "NPGHomeAdapterItem(type=$type, data=$data)"
    }
}
