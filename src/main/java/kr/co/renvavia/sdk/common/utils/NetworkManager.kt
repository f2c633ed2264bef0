package kr.co.renvavia.sdk.common.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkManager(private val context: Context) {
    /** True when the device is connected to a network. */
    @Suppress("DEPRECATION")
    fun checkNetworkState(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
