// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Keeps the listener for the offerwall's screen events; the stand-in has no offerwall screens,
// so no event is sent to it.
package com.tnkfactory.ad

object TnkAdAnalytics {
    var listener: TnkAdEVentListener? = null
        private set

    fun setTnkAdEVentListener(listener: TnkAdEVentListener?) {
        this.listener = listener
    }

    interface TnkAdEVentListener {
        fun onEvent(event: String, params: HashMap<String, String>)
    }
}
