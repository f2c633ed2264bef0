// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): sends a batch of
// events; answers the events the server took (empty when it refused them).
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.model.event.EventDto

interface EventsRemoteDataSource {
    suspend fun saveEvents(appId: String, events: Collection<EventDto>): Collection<EventDto>
}
