// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's API errors and the priority-content call, answered from the ad data file (ZenvitecAdSource).
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single

class ApiException(val errorType: ErrorType, message: String? = null) : Exception(message ?: errorType.name) {
    enum class ErrorType { SERVER_ERROR, INVALID_PARAMETERS, UNKNOWN }
}

interface PriorityContentApi {
    fun requestPriorityContent(queries: Map<String, Any>): Single<PriorityContentResponse>
}

class LocalPriorityContentApi : PriorityContentApi {
    override fun requestPriorityContent(queries: Map<String, Any>): Single<PriorityContentResponse> = Single.fromCallable {
        val content = ZenvitecAdSource.priorityContent() ?: throw ApiException(ApiException.ErrorType.SERVER_ERROR)
        PriorityContentResponse(content.optString("cursor"), content.optString("contentType"), content.optString("imageUrl"))
    }
}
