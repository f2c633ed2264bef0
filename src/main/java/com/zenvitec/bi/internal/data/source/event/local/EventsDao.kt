/*
 * Declares the Room queries over the events table: bulk insert, counts and reads split by a
 * created_at cutoff, and deletes by id.
 */
package com.zenvitec.bi.internal.data.source.event.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvitec.bi.internal.data.model.event.EventEntity

@Dao
interface EventsDao {
    /**
     * REPLACE overwrites a stored row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(eventData: Collection<EventEntity>)

    @Query("SELECT COUNT(id) FROM events WHERE created_at > :from ORDER BY id DESC")
    suspend fun getEventsCount(from: Long): Int

    @Query("SELECT COUNT(id) FROM events WHERE created_at < :upperBound")
    suspend fun getStaleEventsCount(upperBound: Long): Int

    @Query("SELECT * FROM events WHERE created_at > :from ORDER BY id DESC LIMIT :limit")
    suspend fun getEvents(from: Long, limit: Int): List<EventEntity>

    /**
     * Removes at most limit rows per call, so a large backlog needs repeated calls.
     */
    @Query("DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < :upperBound LIMIT :limit)")
    suspend fun deleteStaleEvents(upperBound: Long, limit: Int)

    @Query("DELETE FROM events WHERE id IN (:ids)")
    suspend fun deleteEvents(ids: List<Int>)
}
