/*
 * Use case that fetches a user's reward counts by passing the user id straight to
 * MyRewardsService; it adds no mapping, threading or error handling to the returned Single.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import io.reactivex.Single

class FetchMyRewards (private val myRewardsService: MyRewardsService){
    operator fun invoke(userID: String): Single<MyRewards> {
        return myRewardsService.fetch(userID)
    }
}
