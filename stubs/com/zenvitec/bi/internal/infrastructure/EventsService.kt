// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): the Retrofit
// interface of the BI upload endpoint (POST <base>/<app id>, JSON body).
package com.zenvitec.bi.internal.infrastructure

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EventsService {
    @POST("{app_id}")
    suspend fun postEvents(@Path("app_id") appId: String, @Body body: JsonObject): Response<EventsResponse>
}

data class EventsResponse(
    @SerializedName("event_type_filter") val eventTypeFilter: List<String>?,
)
