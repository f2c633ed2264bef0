/*
 * Holds the result of a token refresh parsed by Gson. It exposes both tokens as non-null strings
 * that fall back to empty when the JSON omits them.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGAccessTokenRefreshResponse(@SerializedName("AccessToken")
                                private var mAccessToken: String? = null,
                                @SerializedName("ExpireTime")
                                val expireTime: Long = 0,
                                @SerializedName("RefreshToken")
                                private var mRefreshToken: String? = null
) :
    NPGAPIResult() {
    val accessToken : String
        get() {
            // A missing token is written back as an empty string, so later reads skip this branch
            // and the !! cannot throw.
            if(mAccessToken == null)
                mAccessToken = ""
            return mAccessToken!!
        }
    val refreshToken : String
        get() {
            if(mRefreshToken == null)
                mRefreshToken = ""
            return mRefreshToken!!
        }
}
