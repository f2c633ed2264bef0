/*
 * Builds a MissionHubActivityViewModel with the revenue types and unit id it was given, for
 * ViewModelProvider to call when no instance is stored yet.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@RestrictTo(RestrictTo.Scope.LIBRARY)
class MissionHubActivityViewModelFactory (
    private val revenueTypes: List<String>,
    private val unitId: Long
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested class that MissionHubActivityViewModel cannot be assigned to is rejected,
        // and this check is what makes the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(MissionHubActivityViewModel::class.java)) throw IllegalArgumentException()

        @Suppress("UNCHECKED_CAST")
        return MissionHubActivityViewModel(
            revenueTypes = revenueTypes,
            unitId = unitId
        ) as T
    }
}
