// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.PriorityContentRepository
import io.reactivex.Single

class RequestPriorityContentUseCase(private val repository: PriorityContentRepository) {
    fun requestPriorityContent(
        feedUnitId: String,
        cursor: String?,
        entryType: PriorityContentEntryType,
        clickEvent: PriorityContentClickEvent?,
    ): Single<PriorityContentResponse> = repository.requestPriorityContent(feedUnitId, cursor, entryType.name, clickEvent?.name)
}
