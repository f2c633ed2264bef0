/*
 * Holds one push-info string behind PushInfoTable.contentUri(), replacing earlier rows on save and
 * reading back the newest row; resolver errors are printed and swallowed.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

object PushInfoStore {

    fun clearPushInfo(context: Context) {
        try {
            context.contentResolver.delete(PushInfoTable.contentUri(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun savePushInfo(context: Context, pushInfo: String?) {
        // Deleting first leaves one row after a successful save; if the delete throws, the insert
        // still runs.
        clearPushInfo(context)
        val contentValues = ContentValues(1)
        contentValues.put("user_push_info", pushInfo)

        try {
            context.contentResolver.insert(PushInfoTable.contentUri(), contentValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getPushInfo(context: Context): String {
        var result = ""
        var cursor: Cursor? = null

        try {
            // LIMIT 1 in the sort clause restricts the read to the row with the highest _id.
            cursor = context.contentResolver.query(PushInfoTable.contentUri(), arrayOf("user_push_info"), null, null, "_id DESC LIMIT 1")
            if (cursor != null && cursor!!.moveToFirst()) {
                result = cursor!!.getString(cursor!!.getColumnIndex("user_push_info"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception yields an empty string, the same as when no row exists.
            return ""
        } finally {
            if (cursor != null) {
                cursor!!.close()
            }

        }

        return result
    }
}
