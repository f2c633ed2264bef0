/*
 * Hands every priority-content request straight to the injected data source and returns its Single
 * unchanged, with no caching or retries.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import androidx.annotation.RestrictTo

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository

import io.reactivex.Single

@RestrictTo(RestrictTo.Scope.LIBRARY)
class PriorityContentRepositoryImpl(private val dataSource: PriorityContentDataSource) : PriorityContentRepository {
    /**
     * Arguments go through as given; null cursor or clickEvent values are left to the data source.
     */
    override fun requestPriorityContent(feedUnitId: String, cursor: String?, entryType: String, clickEvent: String?): Single<PriorityContentResponse> {
        return dataSource.requestPriorityContent(feedUnitId, cursor, entryType, clickEvent)
    }
}
