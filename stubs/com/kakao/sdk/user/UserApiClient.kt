// Stand-in for the Kakao SDK login (not served): not the real SDK. There is no KakaoTalk app
// login; an account login signs in the account named by the system property
// "playgeto.signin.account" without showing a login page, and hands back freshly generated
// tokens (access token valid 12 hours, refresh token 60 days) that no Kakao server issued. The
// access token is an unsigned JWT naming the account (a Kakao user id and the e-mail), so the API
// server stand-in can tell whose it is, as the real server asks Kakao.
// The callback runs on the main thread, after the call returns.
package com.kakao.sdk.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import org.json.JSONObject
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

class UserApiClient private constructor() {

    /** Always false: the stand-in has no KakaoTalk app to hand the login to. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        loginWithKakaoAccount(context, callback)
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val account = System.getProperty(ACCOUNT_PROPERTY)
        val handler = Handler(Looper.getMainLooper())
        when {
            !KakaoSdk.isInitialized ->
                handler.post { callback(null, IllegalStateException("KakaoSdk.init has not been called")) }
            account.isNullOrEmpty() ->
                handler.post {
                    callback(null, IllegalStateException("No sign-in account: the system property $ACCOUNT_PROPERTY is not set"))
                }
            else -> {
                val now = System.currentTimeMillis()
                val token = OAuthToken(
                    accessToken = accessToken(account, now + TimeUnit.HOURS.toMillis(12)),
                    accessTokenExpiresAt = Date(now + TimeUnit.HOURS.toMillis(12)),
                    refreshToken = UUID.randomUUID().toString(),
                    refreshTokenExpiresAt = Date(now + TimeUnit.DAYS.toMillis(60)),
                )
                handler.post { callback(token, null) }
            }
        }
    }

    private fun accessToken(account: String, expiresAt: Long): String {
        val payload = JSONObject()
            .put("sub", UUID.nameUUIDFromBytes(account.toByteArray()).mostSignificantBits ushr 1)
            .put("email", account)
            .put("exp", expiresAt / 1000)
            .put("jti", UUID.randomUUID().toString())
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"none"}""".toByteArray()) + "." +
            encoder.encodeToString(payload.toString().toByteArray()) + "."
    }

    companion object {
        private const val ACCOUNT_PROPERTY = "playgeto.signin.account"

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
