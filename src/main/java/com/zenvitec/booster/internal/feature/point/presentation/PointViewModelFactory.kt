/*
 * Creates PointViewModel for ViewModelProvider from the FetchPoint use case and the
 * UserId-qualified user id it holds.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointViewModelFactory(
    private val fetchPoint: FetchPoint,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the ViewModel class or a supertype of it passes this check, which keeps the
        // unchecked cast sound; anything else throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PointViewModel::class.java)) {
            return PointViewModel(fetchPoint, userId) as T
        }
        throw IllegalArgumentException()
    }
}
