/*
 * Keeps one channel access token and channel type pair through the content resolver at the channel
 * contract's URI. saveChannelToken deletes all rows and then inserts, so getChannelTokens, which
 * reads the highest _id, sees the latest save. Each method prints and swallows its own exceptions.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

/**
 * Helper object for reading and writing the channel access token and the channel type.
 *
 */
object ChannelTokenStore {
    fun clear(context: Context) {
        try {
            context.contentResolver.delete(ChannelTokenContract.contentUri(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A failed clear is swallowed and the insert still runs; null arguments are stored as SQL
     * NULL.
     */
    fun saveChannelToken(context: Context, accessToken: String?, channelType: String?) {
        clear(context)
        val newValues = ContentValues(2).apply {
            put("channel_access_token", accessToken)
            put("channel_type", channelType)

        }

        try {
            context.contentResolver.insert(ChannelTokenContract.contentUri(), newValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getChannelTokens(context: Context): Array<String> {
        // Slot 0 is the access token and slot 1 the channel type; empty starting values are
        // returned when there is no row or the query fails.
        val channels = Array(2) { "" }
        var cursor: Cursor? = null
        try {
            // Sorting by _id descending with LIMIT 1 picks the newest row if more than one exists.
            cursor = context.contentResolver.query(
                    ChannelTokenContract.contentUri(),
                    arrayOf("channel_access_token", "channel_type"),
                    null,
                    null,
                    "_id DESC LIMIT 1"
            )
            if (cursor != null && cursor.moveToFirst()) {
                val channelAccessTokenIndex = cursor.getColumnIndex("channel_access_token")
                channels[0] = cursor.getString(channelAccessTokenIndex)
                val channelTypeIndex = cursor.getColumnIndex("channel_type")
                channels[1] = cursor.getString(channelTypeIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        // NULL columns fall back to an empty token and to the type "CHT100", the same value the
        // legacy migration writes.
        if (channels[0] == null) channels[0] = ""
        if (channels[1] == null) channels[1] = "CHT100"
        return channels
    }


}
