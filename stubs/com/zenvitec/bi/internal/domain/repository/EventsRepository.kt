// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): where events are
// saved for upload.
package com.zenvitec.bi.internal.domain.repository

import com.zenvitec.bi.internal.data.model.event.Event

interface EventsRepository {
    fun saveEvent(event: Event)
}
