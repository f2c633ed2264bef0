/*
 * Builds BannerViewModel for ViewModelProvider from the injected banner fetcher, user id and
 * config fetcher.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId

class BannerViewModelFactory(
    private val fetchBanners: FetchBanners,
    @UserId private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class is accepted only if BannerViewModel can be assigned to it, and any other request
        // throws IllegalArgumentException without a message.
        if (modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            // This cast is unchecked, but the check above ensures T is BannerViewModel or one of
            // its supertypes.
            return BannerViewModel(fetchBanners, userId, fetchBuzzBoosterConfig) as T
        } else {
            throw IllegalArgumentException()
        }
    }
}
