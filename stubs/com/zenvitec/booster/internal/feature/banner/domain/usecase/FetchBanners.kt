// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the user's banners
// from the booster API.
package com.zenvitec.booster.internal.feature.banner.domain.usecase

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single

class FetchBanners internal constructor(private val buzzBoosterApi: BuzzBoosterApi) {
    operator fun invoke(userId: String): Single<List<Banner>> = buzzBoosterApi.fetchBanners(userId)
}
