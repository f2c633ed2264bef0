// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the config use
// cases, asking the booster API.
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

class FetchBuzzBoosterConfig internal constructor(private val buzzBoosterApi: BuzzBoosterApi) {
    operator fun invoke(): Single<BuzzBoosterConfig> = buzzBoosterApi.fetchConfig().map { it.toModel() }
}

class FetchBrandColorTheme(private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig) {
    operator fun invoke(): Single<BrandColorTheme> = fetchBuzzBoosterConfig().map { it.brandColorTheme }
}
