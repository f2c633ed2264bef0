/*
 * Keeps one user record of name, account id and channel code name behind
 * UserInfoTable.contentUri(): saving clears existing rows and inserts one, reading takes the
 * newest row. Resolver errors are printed and swallowed, so callers never see an exception from
 * these methods.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

object UserInfoStore {

    fun clearUserInfo(context: Context) {
        try {
            context.contentResolver.delete(UserInfoTable.contentUri(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun saveUserInfo(context: Context, name: String?, accountId: String?, codeName: String?) {
        // Clearing first leaves one row after each successful save; a failed delete is ignored and
        // the insert proceeds.
        clearUserInfo(context)
        val contentValues = ContentValues(3)
        contentValues.put("user_name", name)
        contentValues.put("user_account_id", accountId)
        contentValues.put("channel_code_name", codeName)

        try {
            context.contentResolver.insert(UserInfoTable.contentUri(), contentValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getUserInfo(context: Context): Array<String> {
        var userName = ""
        var userAccountId = ""
        var channelCodeName = ""
        var cursor: Cursor? = null

        try {
            // A null projection returns every column, and LIMIT 1 in the sort clause keeps only
            // the row with the highest _id.
            cursor = context.contentResolver.query(UserInfoTable.contentUri(), null, null, null, "_id DESC LIMIT 1")
            if (cursor != null && cursor!!.moveToFirst()) {
                var columnIndex = cursor!!.getColumnIndex("user_name")
                // getColumnIndex returns -1 for a missing column, so that field keeps its empty
                // default instead of failing the read.
                if (columnIndex > -1) {
                    userName = cursor!!.getString(columnIndex)
                }

                columnIndex = cursor!!.getColumnIndex("user_account_id")
                if (columnIndex > -1) {
                    userAccountId = cursor!!.getString(columnIndex)
                }

                columnIndex = cursor!!.getColumnIndex("channel_code_name")
                if (columnIndex > -1) {
                    channelCodeName = cursor!!.getString(columnIndex)
                }
            }
        } catch (e: Exception) {
            // Unlike PushInfoStore there is no early return, so fields read before the exception
            // keep their values.
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor!!.close()
            }

        }

        // The order is fixed: name at index 0, account id at 1, channel code name at 2.
        return arrayOf(userName, userAccountId, channelCodeName)
    }
}
