/*
 * Provides a BaseApiClient that renews the stored access token when it is near expiry, before each
 * request continues through its interceptor, and adds that token as an Authorization header.
 * Renewal first fetches a fresh Firebase ID token and stores it in ChannelTokenStore. It then
 * sends that token with the refresh token through AuthorizedApi; a code-1 reply replaces the
 * tokens in TokenStore, and each failure is logged and tracked. Errors during renewal are caught,
 * so the original request is still sent.
 */
package com.bririria.playgeto.network

import android.text.TextUtils
import app.storage.ChannelTokenStore
import app.storage.EncKeyStore
import app.storage.TokenStore
import app.support.AppUtils
import app.support.Logger2
import app.tracking.AnalyticsLogger
import com.google.firebase.auth.FirebaseAuth
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.network.request.NPGAccessTokenRefreshRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenRefreshApi private constructor(timeout: Long) : BaseApiClient(timeout) {

    companion object {
        private lateinit var instance: TokenRefreshApi

        fun create(timeout: Long): TokenRefreshApi {
            // Only a positive timeout gives an unshared client; otherwise a new shared instance
            // replaces the previous one.
            if (0 < timeout) {
                return TokenRefreshApi(timeout)
            }

            instance = TokenRefreshApi(0)

            return instance
        }
    }

    /**
     * The lock covers both the refresh and super.intercept, so requests through one instance run
     * one at a time. A second request waits and then reads whatever expiry the first stored.
     * Instances made with a positive timeout have their own locks.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        // Refresh runs before the chain continues, so the request goes on only after any new token
        // is saved. The URL serves only to label failure reports.
        refreshTokenIfExpired(chain.request().url.toString())
        return super.intercept(chain)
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
        builder.header("Authorization", "Authorization $accessToken")
        return builder
    }

    override val secretKey: String?
        get() = EncKeyStore.getEncKey(NPGApplication.sInstance.applicationContext)

    private val accessToken: String?
        get() = TokenStore.getAccessToken(NPGApplication.sInstance.applicationContext)

    // Refreshes the access token when it expires within the next hour
    private fun refreshTokenIfExpired(preUrl: String) {
        try {
            val tokenInfo = TokenStore.getTokenInfo(NPGApplication.sInstance.applicationContext)
            // Expire date and current time are both epoch milliseconds, and 3600000 ms is one
            // hour. For example, expiry 10:30 minus one hour gives 9:30; at 9:45 a refresh runs,
            // at 9:15 it does not. An already expired token also refreshes.
            if (tokenInfo.getExpireDate() - 3600000 < System.currentTimeMillis()) {
                val currentUser = FirebaseAuth.getInstance().currentUser
                // Without a signed-in Firebase user nothing is refreshed, and the request goes on
                // with the current token.
                if (currentUser != null) {
                    val channelTokens = ChannelTokenStore.getChannelTokens(NPGApplication.sInstance.applicationContext)
                    // Index 0 is the channel access token and index 1 the channel code; the token
                    // kept since sign-in (a Firebase ID token, valid an hour) has expired by now, so
                    // Firebase is asked for a new one; the kept one is sent only if that fails.
                    var channelAccessToken: String? = channelTokens[0]
                    val channelId = channelTokens[1]
                    run {
                        // Passing true forces Firebase to issue a new ID token instead of
                        // returning a cached one.
                        val tokenTask = currentUser.getIdToken(true)
                        // Blocks until the Firebase ID token task completes
                        runBlocking {
                            synchronized(this) {
                                launch {
                                    // The loop polls every 100 ms, and runBlocking returns only
                                    // when this child finishes. The calling thread therefore
                                    // waits, holding the interceptor lock, with no time limit.
                                    while (!tokenTask.isComplete) {
                                        delay(100)
                                    }
                                }
                            }
                        }
                        if (tokenTask.isSuccessful) {
                            // The token can be null, which leaves channelAccessToken empty and
                            // hits the check below. On success the new token is saved along with
                            // the unchanged channelId.
                            channelAccessToken = tokenTask.result.token
                            ChannelTokenStore.saveChannelToken(NPGApplication.sInstance.applicationContext, channelAccessToken, channelId)
                            Logger2.flush()
                        } else {
                            // On failure the kept token stays in channelAccessToken. Only presence
                            // flags and dates are logged, never the token values.
                            Logger2.logDebug("refreshToken: " + !TextUtils.isEmpty(tokenInfo.getRefreshToken()))
                            Logger2.logDebug("channelAccessToken: " + !TextUtils.isEmpty(channelAccessToken))
                            Logger2.logDebug("expired Date" + AppUtils.formatDate(tokenInfo.getExpireDate(), "yyyy.MM.dd HH:mm:ss"))
                            Logger2.logDebug("Current Date" + AppUtils.formatDate(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"))
                            Logger2.logException(Exception("tokenTask fail"))
                        }
                    }
                    // Reached when the Firebase task failed and no token was kept; the refresh is
                    // skipped and the request is sent with the old token.
                    if (TextUtils.isEmpty(channelAccessToken)) {
                        Logger2.logDebug("refreshToken: " + !TextUtils.isEmpty(tokenInfo.getRefreshToken()))
                        Logger2.logDebug("expired Date" + AppUtils.formatDate(tokenInfo.getExpireDate(), "yyyy.MM.dd HH:mm:ss"))
                        Logger2.logDebug("Current Date" + AppUtils.formatDate(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"))
                        Logger2.logException(Exception("channelAccessToken is null"))
                        // Returns without contacting the server, so the stored access token is
                        // left as it was.
                        return
                    }
                    Logger2.logDebug("refreshToken: " + !TextUtils.isEmpty(tokenInfo.getRefreshToken()))
                    Logger2.logDebug("channelAccessToken: " + !TextUtils.isEmpty(channelAccessToken))
                    Logger2.logDebug("expired Date" + AppUtils.formatDate(tokenInfo.getExpireDate(), "yyyy.MM.dd HH:mm:ss"))
                    Logger2.logDebug("Current Date" + AppUtils.formatDate(System.currentTimeMillis(), "yyyy.MM.dd HH:mm:ss"))
                    // The !! holds because the empty check above has already returned when the
                    // token was null.
                    val request = NPGAccessTokenRefreshRequest(tokenInfo.getRefreshToken(), channelId, channelAccessToken!!)
                    // Creating AuthorizedApi with 0 replaces its shared instance. execute() runs
                    // synchronously on this thread while the lock is held.
                    val refreshCall = AuthorizedApi.create(0).api.getUserAccessTokenRefresh(request)
                    if (refreshCall != null) {
                        val response = refreshCall.execute()
                        if (response.isSuccessful && response.body() != null) {
                            // Only code 1 counts as success. The new access token, refresh token
                            // and expireTime are saved, and the method returns.
                            if (response.body()!!.code == 1) {
                                TokenStore.saveTokens(
                                    NPGApplication.sInstance.applicationContext,
                                    response.body()!!.accessToken,
                                    response.body()!!.refreshToken,
                                    response.body()!!.expireTime
                                )
                                return
                            }
                        }
                        // For example, a successful response with body code 5 gives "[5]_". The
                        // API parameter is then "[5]_" followed by the URL of the request that
                        // triggered the refresh.
                        val failType = if (response.isSuccessful) {
                            if (response.body() != null) {
                                "[" + response.body()!!.code + "]_"
                            } else {
                                "[responseBodyIsNull]_"
                            }
                        } else {
                            "[responseIsFail]_"
                        }
                        val params = HashMap<String, String>()
                        params["API"] = failType + preUrl
                        AnalyticsLogger.create().logEvent("RefreshTokenFail", params)
                        Logger2.logDebug("refreshToken result: " + response.isSuccessful)
                        if (response.body() != null) {
                            Logger2.logDebug("refreshToken preUrl: $preUrl")
                            Logger2.logDebug("refreshToken errorCode: " + response.body()!!.code)
                            Logger2.logDebug("refreshToken errorText: " + response.body()!!.errorText)
                        }
                        Logger2.logException(Exception("refreshToken is fail"))
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a network failure in execute(), is logged and swallowed, so
            // intercept still sends the original request.
            e.printStackTrace()
            Logger2.logException(e)
        }
    }
}
