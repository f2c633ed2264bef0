/*
 * Stores one encryption key through the content resolver. The key is encrypted with
 * AesCrypto.encryptStored before the insert and decrypted with decryptStored on read, and empty
 * strings bypass both steps. As in the other stores, a save deletes all rows first and a read
 * takes the newest _id.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import com.bririria.playgeto.network.AesCrypto

/**
 * Helper object for reading and writing encryption token.
 *
 */
object EncKeyStore {
    fun clear(context: Context) {
        try {
            context.contentResolver.delete(EncKeyContract.contentUri(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun saveEncKey(context: Context, userKey: String) {
        // Encryption runs before clear and outside any try, so if it throws, the old row is kept
        // and the exception reaches the caller.
        val encKey = if (!TextUtils.isEmpty(userKey)) AesCrypto.encryptStored(userKey) else userKey
        clear(context)
        val newValues = ContentValues(1).apply {
            put("enc_key", encKey)
        }
        try {
            context.contentResolver.insert(EncKeyContract.contentUri(), newValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getEncKey(context: Context): String? {
        var token = ""
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                EncKeyContract.contentUri(),
                arrayOf("enc_key"),
                null,
                null,
                "_id DESC LIMIT 1"
            )
            if (cursor != null && cursor.moveToFirst()) {
                val encKeyIndex = cursor.getColumnIndex("enc_key")
                token = cursor.getString(encKeyIndex)
                try {
                    // A decryption failure is caught here, which leaves token as the text read
                    // from the column.
                    if (!TextUtils.isEmpty(token)) token = AesCrypto.decryptStored(token)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        // An empty string is returned when no row exists or the query fails.
        return token
    }


}
