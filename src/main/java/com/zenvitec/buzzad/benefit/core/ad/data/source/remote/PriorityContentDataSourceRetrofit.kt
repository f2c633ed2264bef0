/*
 * Builds the query map for a priority-content request and sends it through the Retrofit API,
 * returning the API's Single. App, device, ad and user identifiers are read from the
 * BuzzAdBenefitBase singleton on each call.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import androidx.annotation.RestrictTo

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi

import io.reactivex.Single

@RestrictTo(RestrictTo.Scope.LIBRARY)
class PriorityContentDataSourceRetrofit(private val priorityContentApi: PriorityContentApi) : PriorityContentDataSource {
    override fun requestPriorityContent(feedUnitId: String, cursor: String?, entryType: String, clickEvent: String?): Single<PriorityContentResponse> {
        val appId = BuzzAdBenefitBase.getInstance().core.appId
        val userDeviceId = BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId
        val adId = BuzzAdBenefitBase.getInstance().core.userProfile.adId
        val userId = BuzzAdBenefitBase.getInstance().core.userProfile.userId ?: ""

        // appId and feedUnitId must be decimal strings, because toLong() throws
        // NumberFormatException otherwise. A null userId is sent as an empty string.
        val queries = mutableMapOf<String, Any>(
            "app_id" to appId.toLong(),
            "feed_unit_id" to feedUnitId.toLong(),
            "device_id" to userDeviceId,
            "ifa" to adId.toString(),
            "publisher_user_id" to userId,
            "entry_type" to entryType.toString(),
        )

        // Optional parameters are added only when present, so a null cursor or click event leaves
        // the key out rather than sending an empty value.
        if (cursor != null) {
            queries["cursor"] = cursor
        }
        if (clickEvent != null) {
            queries["click_event"] = clickEvent
        }

        return priorityContentApi.requestPriorityContent(queries)
    }
}
