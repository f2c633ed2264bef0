// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Where priority content (the native-to-feed overlay's content) comes from.
package com.zenvitec.buzzad.benefit.core.ad.data.source

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

interface PriorityContentDataSource {
    fun requestPriorityContent(feedUnitId: String, cursor: String?, entryType: String, clickEvent: String?): Single<PriorityContentResponse>
}
