// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): drops events whose
// type the server last named in its event-type filter.
package com.zenvitec.bi.internal.data.filter

import com.zenvitec.bi.internal.data.model.event.EventEntity

class EventFilter {
    @Volatile
    private var filteringWords: Set<String> = emptySet()

    fun filterOut(events: Collection<EventEntity>): Collection<EventEntity> {
        val words = filteringWords
        return events.filter { it.type !in words }
    }

    fun updateFilteringWords(words: List<String>?) {
        filteringWords = words.orEmpty().toSet()
    }
}
