/*
 * Builds an NPGPointDetailViewModel whatever ViewModel class is requested, passing the inventory
 * number read from the activity's intent extra, or -1 if that extra is absent.
 */
package com.bririria.playgeto.coupon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NPGPointDetailViewModelFactory(val activity: NPGPointDetailActivity) : ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val inventoryNo = activity.intent.getLongExtra("BUNDLE_KEY_INVENTORY_NO", -1L)
        return NPGPointDetailViewModel(inventoryNo) as T
    }
}
