/*
 * Implements MyRewardsService over the booster API. It sends the user id together with the
 * injected app key, then maps the response DTO to MyRewards inside the Single. A failed request
 * therefore reaches subscribers as an error, and the mapping step never runs.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class MyRewardsServiceImpl(
    private val boosterAPI: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : MyRewardsService {

    override fun fetch(
        userID: String
    ): Single<MyRewards> {
        return boosterAPI.fetchMyRewards(userId = userID, appKey = appKey)
            .map { it.toModel() }
    }
}
