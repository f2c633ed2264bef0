package com.zenvitec.buzzad.benefit.presentation.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface of repositories for storing/caching [VideoRewardInfo]
 */
internal interface VideoRewardInfoLocalRepository<T : VideoRewardInfo> {

    /**
     * @param campaignId id of the campaign the [VideoRewardInfo] of which will be stored, which can be used as key
     * @param videoRewardInfo [VideoRewardInfo] object that will be stored.
     * @return completion information for the task of storing the [VideoRewardInfo]
     */
    fun save(campaignId: Int, videoRewardInfo: T): Completable

    /**
     * @param campaignId id of the campaign to load [VideoRewardInfo].
     * @return Stored [VideoRewardInfo]
     */
    fun load(campaignId: Int): Single<T>
}
