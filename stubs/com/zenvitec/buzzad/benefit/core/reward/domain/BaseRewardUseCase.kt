// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The feed's base reward (a daily reward for visiting), from the ad data file's "baseReward".
package com.zenvitec.buzzad.benefit.core.reward.domain

import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import io.reactivex.Single

class BaseRewardUseCase {
    fun fetchFeedBaseReward(userId: String, adId: String?, deviceId: Long, unitId: String): Single<BaseReward> =
        Single.fromCallable { BaseReward(ZenvitecAdSource.baseReward(unitId)) }

    fun requestBaseReward(userId: String, adId: String?, deviceId: Long, unitId: String, reward: BaseReward): Single<Boolean> =
        Single.fromCallable { ZenvitecAdSource.claimBaseReward(unitId) }
}
