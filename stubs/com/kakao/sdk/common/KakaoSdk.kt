// Stand-in for the Kakao SDK common module (not served): not the real SDK. init keeps the app
// key; the login stand-in (UserApiClient) refuses to log in until init has run.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    var appKey: String? = null
        private set

    val isInitialized: Boolean
        get() = appKey != null

    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
