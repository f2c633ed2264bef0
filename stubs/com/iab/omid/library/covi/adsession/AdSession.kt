// Stand-in for IAB Open Measurement (OM SDK, the Covi partner build; not served): not the real SDK.
// There is no measurement service and no verification script runs: a session keeps the events its
// ad reports, in order, with the view it measures and the verification script it names.
package com.iab.omid.library.covi.adsession

import android.view.View

class AdSession private constructor(
    val creativeType: CreativeType,
    val verificationScriptUrl: String,
    val vendorKey: String,
    val verificationParameters: String
) {
    val events = mutableListOf<String>()
    var adView: View? = null
        private set
    var isFinished = false
        private set

    fun registerAdView(view: View?) {
        adView = view
    }

    fun start() {
        events.add("sessionStart")
    }

    fun finish() {
        events.add("sessionFinish")
        isFinished = true
    }

    internal fun report(event: String) {
        if (!isFinished) events.add(event)
    }

    companion object {
        @JvmStatic
        fun createAdSession(creativeType: CreativeType, verificationScriptUrl: String, vendorKey: String, verificationParameters: String): AdSession =
            AdSession(creativeType, verificationScriptUrl, vendorKey, verificationParameters)
    }
}
