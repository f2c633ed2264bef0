/*
 * Uploads a batch of events to the remote events service and feeds the server's filter list back
 * into the event filter. Each call builds a fresh Retrofit service with the current headers. It
 * then wraps the events with a timestamp, app id, version and extra params into a JSON body and
 * posts it. A successful response returns the input batch, and a failed one returns an empty list.
 */
package com.zenvitec.bi.internal.data.source.event.remote

import com.zenvitec.bi.HeadersBuilder
import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.bi.internal.RetrofitHelper
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.infrastructure.EventsService
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EventsRemoteDataSourceImpl(
    private val headersBuilder: HeadersBuilder,
    private val paramsBuilder: ParamsBuilder,
    private val eventFilter: EventFilter,
) : EventsRemoteDataSource {

    override suspend fun saveEvents(
        appId: String,
        events: Collection<EventDto>,
    ): Collection<EventDto> {
        // Headers are read on every call, so header changes apply from the next send. The system
        // property zenvitec.bi.url points the upload at another server (the API server stand-in).
        val eventsService = RetrofitHelper.getRetrofit(
            System.getProperty("zenvitec.bi.url", BI_BASE_URL), headersBuilder.getHeaders()
        ).create(EventsService::class.java)

        val requestBody = buildRequestBody(appId, events)

        val response = eventsService.postEvents(appId, requestBody)
        // An HTTP success with an empty body still counts as sent; only the filter update is
        // skipped.
        if (response.isSuccessful) {
            response.body()?.let {
                eventFilter.updateFilteringWords(it.eventTypeFilter)
            }
            return events
        } else {
            return listOf()
        }
    }

    private fun buildRequestBody(
        appId: String,
        events: Collection<EventDto>,
    ): JsonObject {
        val requestParams = mutableMapOf<String, Any?>()

        requestParams["events"] = events.toList()
        requestParams["timestamp"] = getUtcTimestamp()
        requestParams["app_id"] = appId
        requestParams["version"] = paramsBuilder.getVersion()
        // Extra params are added last, so a param named events, timestamp, app_id or version
        // replaces the value set above. Null values are sent as empty strings.
        requestParams.putAll(paramsBuilder.build().mapValues { it.value ?: "" })

        return toJsonObject(requestParams)
    }

    private fun toJsonObject(map: Map<String, Any?>): JsonObject {
        val gson = Gson()
        return gson.toJsonTree(map).asJsonObject
    }

    private fun getUtcTimestamp(): String {
        // A new formatter on each call means no SimpleDateFormat is shared between coroutines. The
        // output is the current UTC time to the second, ending in a literal Z.
        val simpleDateFormat = SimpleDateFormat(TIMESTAMP_PATTERN, Locale.ENGLISH)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return simpleDateFormat.format(Date())
    }

    companion object {
        private const val BI_BASE_URL = "https://api.vendor.example/rewards/events/"
        private const val TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
