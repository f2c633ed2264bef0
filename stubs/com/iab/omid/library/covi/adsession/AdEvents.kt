// Stand-in for IAB Open Measurement (OM SDK, the Covi partner build; not served): not the real SDK.
// The ad-level events of a session (see AdSession).
package com.iab.omid.library.covi.adsession

import com.iab.omid.library.covi.adsession.media.VastProperties

class AdEvents private constructor(private val session: AdSession) {
    fun impressionOccurred() = session.report("impression")

    fun loaded(vastProperties: VastProperties) = session.report("loaded:${vastProperties.position}")

    companion object {
        @JvmStatic
        fun createAdEvents(session: AdSession?): AdEvents = AdEvents(session!!)
    }
}
