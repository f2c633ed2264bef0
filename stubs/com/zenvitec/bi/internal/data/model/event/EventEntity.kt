// Stand-in for the zenvitec BI module's missing part (com.zenvitec.bi, not served): the Room row of
// table events (columns as BIDatabase's migrations name them).
package com.zenvitec.bi.internal.data.model.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "events", indices = [Index(value = ["created_at"])])
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "unit_id")
    val unitId: Long?,
    val type: String,
    val name: String,
    /** The event's attributes as a JSON object text. */
    val attributes: String,
)
