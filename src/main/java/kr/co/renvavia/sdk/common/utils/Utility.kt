package kr.co.renvavia.sdk.common.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import kr.co.renvavia.sdk.common.preference.BasePreference

object Utility {
    /** "http://" for a service on this device (a loopback host, with or without a port), else "https://". */
    fun getInternetProtocol(domain: String): String {
        val host = domain.substringBefore(':')
        return if (host == "127.0.0.1" || host == "localhost") "http://" else "https://"
    }

    /**
     * The page URL as the SDK loads it: with the app's package and the user's access token, which
     * the service's pages need to know the user.
     */
    fun getSdkTargetUrl(context: Context, url: String): String =
        Uri.parse(url).buildUpon()
            .appendQueryParameter("appId", context.packageName)
            .appendQueryParameter("token", BasePreference.accessToken)
            .build().toString()

    fun isUpLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    fun getStringByObject(value: Any?): String = Gson().toJson(value)
}
