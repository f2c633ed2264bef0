/*
 * Stores a single common key string through the content resolver. saveCommonKey clears all rows
 * before inserting, and getCommonKey reads the newest row by _id. Errors are printed and
 * swallowed, so callers get an empty string when nothing could be read.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

/**
 * Helper object for reading and writing common token.
 *
 */
object CommonKeyStore {
    fun clear(context: Context) {
        try {
            context.contentResolver.delete(CommonKeyContract.contentUri(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun saveCommonKey(context: Context, commonKey: String) {
        // Clearing first leaves at most one row once the insert succeeds.
        clear(context)
        val newValues = ContentValues(1).apply {
            put("common_key", commonKey)
        }
        try {
            context.contentResolver.insert(CommonKeyContract.contentUri(), newValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCommonKey(context: Context): String? {
        // Starts empty, so no row, a null cursor or a query exception all return "".
        var token = ""
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                CommonKeyContract.contentUri(),
                arrayOf("common_key"),
                null,
                null,
                "_id DESC LIMIT 1"
            )
            if (cursor != null && cursor.moveToFirst()) {
                val commonKey = cursor.getColumnIndex("common_key")
                token = cursor.getString(commonKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return token
    }


}
