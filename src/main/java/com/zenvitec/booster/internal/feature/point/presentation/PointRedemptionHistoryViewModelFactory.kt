/*
 * Builds PointRedemptionHistoryViewModel instances for ViewModelProvider. It passes in the three
 * fetch use cases and the UserId-qualified user id it receives, reordered to match the ViewModel's
 * constructor.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope

@UserScope
internal class PointRedemptionHistoryViewModelFactory(
    private val fetchPointUnit: FetchPointUnit,
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the ViewModel class or any supertype of it, which keeps the
        // unchecked cast back to T sound. Any other class is rejected with
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PointRedemptionHistoryViewModel::class.java)) {
            val vm = PointRedemptionHistoryViewModel(fetchPointRedemptionHistories, fetchPointUnit, fetchBrandColorTheme, userId)
            return vm as T
        }
        throw IllegalArgumentException()
    }
}
