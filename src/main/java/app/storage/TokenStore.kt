/*
 * Keeps one row holding the access token, refresh token and expire date through the content
 * resolver. saveTokens encrypts non-empty tokens, clears all rows and inserts. getAccessToken and
 * getTokenInfo read the newest row by _id and decrypt non-empty values. Exceptions are printed and
 * swallowed, so readers return empty values when nothing can be read.
 */
package app.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import com.bririria.playgeto.network.AesCrypto

/**
 * Helper object for reading and writing the access token, the refresh token and the expire date.
 *
 * Previously these details were stored in the key-value shared preferences.
 * Now the token information is stored encrypted in database storage.
 */
object TokenStore {
    fun clear(context: Context) {
        try {
            context.contentResolver.delete(AccessTokenContract.contentUri(), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveTokens(
        context: Context,
        accessToken: String,
        refreshToken: String,
        expireDate: Long
    ) {
        // Empty tokens are stored unencrypted as empty strings, and readers recognise them with
        // the same isEmpty test and leave them as they are.
        val accessTokenEncrypted = if (!TextUtils.isEmpty(accessToken)) {
            AesCrypto.encryptStored(accessToken)
        } else {
            accessToken
        }
        val refreshTokenEncrypted = if (!TextUtils.isEmpty(refreshToken)) {
            AesCrypto.encryptStored(refreshToken)
        } else {
            refreshToken
        }

        // Clearing comes after both encryptions, so an encryption exception, which is not caught,
        // leaves the previous row in place.
        clear(context)

        // access_token_expire_date is stored in milliseconds
        val newValues = ContentValues(3).apply {
            put("access_token", accessTokenEncrypted)
            put("refresh_token", refreshTokenEncrypted)
            // The given value is multiplied by 1000 before storage, so an expireDate of 3600 is
            // stored as 3600000.
            put("access_token_expire_date", expireDate * 1000)
        }

        try {
            context.contentResolver.insert(AccessTokenContract.contentUri(), newValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getAccessToken(context: Context): String {
        // An empty string is returned when no row exists or the query fails.
        var token = ""
        var cursor: Cursor? = null
        try {
            cursor = context.contentResolver.query(
                AccessTokenContract.contentUri(),
                arrayOf(
                    "access_token"
                ),
                null,
                null,
                "_id DESC LIMIT 1"
            )
            if (cursor != null && cursor.moveToFirst()) {
                val accessTokenIndex =
                    cursor.getColumnIndex("access_token")
                token = cursor.getString(accessTokenIndex)
                try {
                    if (!TextUtils.isEmpty(token)) {
                        token = AesCrypto.decryptStored(token)
                    }
                } catch (e: Exception) {
                    // Unlike in getTokenInfo, a decryption failure here is caught on its own, and
                    // the text read from the column is returned.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return token
    }

    fun getTokenInfo(context: Context): TokenInfo {
        var token: String
        var refreshToken: String
        var expireDate: Long
        // This empty default is returned unless the whole row is read and decrypted without error.
        var tokenInfo = TokenInfo()
        var cursor: Cursor? = null
        try {
            // A null projection returns every column, and getColumnIndex then finds each column by
            // name.
            cursor = context.contentResolver.query(
                AccessTokenContract.contentUri(),
                null,
                null,
                null,
                "_id DESC LIMIT 1"
            )
            if (cursor != null && cursor.moveToFirst()) {
                var accessTokenIndex = cursor.getColumnIndex("access_token")
                token = cursor.getString(accessTokenIndex)
                var refreshTokenIndex = cursor.getColumnIndex("refresh_token")
                refreshToken = cursor.getString(refreshTokenIndex)
                var accessTokenExpireDateIndex = cursor.getColumnIndex("access_token_expire_date")
                expireDate = cursor.getLong(accessTokenExpireDateIndex)
                if (!TextUtils.isEmpty(token)) {
                    // Any exception from decryptStored goes to the outer catch before tokenInfo is
                    // replaced, so the caller gets the empty default rather than partly decrypted
                    // values.
                    token = AesCrypto.decryptStored(token)
                }
                if (!TextUtils.isEmpty(refreshToken)) {
                    refreshToken = AesCrypto.decryptStored(refreshToken)
                }
                tokenInfo = TokenInfo(token, refreshToken, expireDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return tokenInfo
    }
}
