// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Hands the SDK's screen events to the listener the app set.
package com.tnkfactory.ad

object TnkAdAnalytics {
    var listener: TnkAdEVentListener? = null
        private set

    fun setTnkAdEVentListener(listener: TnkAdEVentListener?) {
        this.listener = listener
    }

    fun logEvent(event: String, params: HashMap<String, String>) {
        listener?.onEvent(event, params)
    }

    interface TnkAdEVentListener {
        fun onEvent(event: String, params: HashMap<String, String>)
    }
}
