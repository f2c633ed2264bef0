// Stand-in for the Kakao SDK auth module (not served): the tokens a Kakao login returns.
package com.kakao.sdk.auth.model

import java.util.Date

data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String,
    val refreshTokenExpiresAt: Date?,
)
