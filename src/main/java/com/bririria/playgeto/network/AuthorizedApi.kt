/*
 * Provides a BaseApiClient whose requests carry the stored access token in an Authorization header
 * and whose secret key comes from EncKeyStore. It has no refresh step before requests, so
 * TokenRefreshApi sends its refresh call through this class without starting another refresh.
 */
package com.bririria.playgeto.network

import android.text.TextUtils
import app.storage.EncKeyStore
import app.storage.TokenStore
import com.bririria.playgeto.NPGApplication
import okhttp3.Request

class AuthorizedApi private constructor(timeout: Long) : BaseApiClient(timeout) {
    companion object {
        private lateinit var instance: AuthorizedApi

        fun create(timeout: Long): AuthorizedApi {
            // A positive timeout builds a separate client on each call. Zero or a negative value
            // rebuilds and stores the shared instance, while earlier holders keep the old object.
            if (0 < timeout) {
                return AuthorizedApi(timeout)
            }

            instance = AuthorizedApi(0)

            return instance
        }
    }

    @Throws(NPGAccessTokenEmptyException::class)
    override fun addHeaders(builder: Request.Builder, contentType: String, bodyLength: String): Request.Builder {
        val builder = super.addHeaders(builder, contentType, bodyLength)
        val accessToken = accessToken
        // A null or empty token aborts building the request by throwing
        // NPGAccessTokenEmptyException.
        if (TextUtils.isEmpty(accessToken)) {
            throw NPGAccessTokenEmptyException()
        }
        // The value is the word Authorization, a space, then the token, for example "Authorization
        // abc123".
        builder.header("Authorization", "Authorization $accessToken")
        return builder
    }

    override val secretKey: String?
        get() = EncKeyStore.getEncKey(NPGApplication.sInstance.applicationContext)

    private val accessToken: String?
        get() = TokenStore.getAccessToken(NPGApplication.sInstance.applicationContext)
}
