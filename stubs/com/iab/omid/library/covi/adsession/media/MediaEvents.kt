// Stand-in for IAB Open Measurement (OM SDK, the Covi partner build; not served): not the real SDK.
// The playback events of a video ad's session (see AdSession), kept as the session's events.
package com.iab.omid.library.covi.adsession.media

import com.iab.omid.library.covi.adsession.AdSession

class MediaEvents private constructor(private val session: AdSession) {
    fun start(duration: Float, volume: Float) = session.report("start:$duration:$volume")
    fun firstQuartile() = session.report("firstQuartile")
    fun midpoint() = session.report("midpoint")
    fun thirdQuartile() = session.report("thirdQuartile")
    fun complete() = session.report("complete")
    fun pause() = session.report("pause")
    fun resume() = session.report("resume")
    fun bufferStart() = session.report("bufferStart")
    fun bufferFinish() = session.report("bufferFinish")
    fun volumeChange(volume: Float) = session.report("volumeChange:$volume")
    fun adUserInteraction(interactionType: InteractionType) = session.report("adUserInteraction:$interactionType")

    companion object {
        @JvmStatic
        fun createMediaEvents(session: AdSession?): MediaEvents = MediaEvents(session!!)
    }
}
