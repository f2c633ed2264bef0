/*
 * Defines the Room database that holds the events table and builds a named instance of it.
 * createInstance derives the file name from the instance name and registers two schema migrations,
 * so older files are upgraded in place. A version with no migration path is dropped and recreated,
 * and its stored events are lost.
 */
package com.zenvitec.bi.internal.data.source.event.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.bi.internal.data.model.event.EventEntity
import java.util.Locale

@Database(entities = [EventEntity::class], version = 3)
abstract class BIDatabase : RoomDatabase() {
    abstract fun eventDao(): EventsDao

    companion object {
        @JvmStatic
        fun createInstance(context: Context, instanceName: String): BIDatabase {
            // An instance name of "Main" gives "bi-database_main", and an empty name gives plain
            // "bi-database".
            val fullInstanceName =
                if (instanceName.isEmpty()) "" else "_${instanceName.lowercase(Locale.getDefault())}"
            val databaseName = "bi-database${fullInstanceName}"

            return Room.databaseBuilder(context, BIDatabase::class.java, databaseName)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .fallbackToDestructiveMigration()
                .build()
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE events ADD COLUMN unit_id INTEGER")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            // This created_at index backs the time-window filters in EventsDao.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE INDEX IF NOT EXISTS index_events_created_at ON events(created_at)"
                )
            }
        }
    }
}
