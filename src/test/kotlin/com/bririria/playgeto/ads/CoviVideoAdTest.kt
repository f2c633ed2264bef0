package com.bririria.playgeto.ads

import ad.AdError
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.vast.AdConfig
import app.vast.VastLoader
import app.vast.model.VastAd
import com.bririria.playgeto.stub.server.ApiServer
import kr.co.dorlaro.coviad.view.CoviAdPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Covi video ad: the VAST loader fetches the ad server's ad, and the player view plays it. */
@RunWith(RobolectricTestRunner::class)
class CoviVideoAdTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.startForApp()
    }

    /** Loads [pcode]'s ad and answers the listener's outcome: the ad or the error. */
    private fun load(pcode: String): Any {
        var outcome: Any? = null
        VastLoader(AdConfig("prod", pcode)).loadAd(object : VastLoader.LoadListener {
            override fun onLoadSuccess(vastAd: VastAd) { outcome = vastAd }
            override fun onLoadFailure(error: AdError) { outcome = error }
        })
        assertTrue((1..100).any { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); outcome != null })
        return outcome!!
    }

    @Test
    fun theLoadedAdPlaysInThePlayerWithItsTracking() {
        val ad = load("point-video") as VastAd
        assertEquals("플레이게토 PC방 주말 이벤트", ad.adTitle)
        assertEquals(15, ad.creative.duration)
        assertEquals(7.5, ad.creative.trackingEvents["qtr2"]!!.single().offset, 0.0)
        assertTrue(ad.creative.trackingEvents["imp"]!!.single().url.endsWith("event=imp&ad=20261201"))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val player = CoviAdPlayerView(activity)
        player.setVastAd(ad)
        player.enableCheckViewability(false)
        activity.setContentView(player)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ad.creative.mediaFile.url, player.exoPlayer.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(player.exoPlayer, player.playerView.player)

        player.clickCtaButton()
        assertTrue((1..50).any { Thread.sleep(50); "click" in server.vast.trackingHits() })
        assertEquals("https://www.service.example/app?type=Event", shadowOf(activity).nextStartedActivity.dataString)
        activity.finish()

        // An ad with only VAST's required parts (no description, trackers, clicks or extensions) and a
        // creative id that is no number still loads.
        val plain = load("plain-video") as VastAd
        assertEquals("E000", plain.error.code)
        assertTrue(plain.creative.mediaFile.url.endsWith("vast/media/20261202.mp4"))
    }

    @Test
    fun aPlacementWithoutAnAdFailsWithTheServersCode() {
        val error = load("no-such-placement") as AdError
        assertEquals("E301", error.code)
        assertEquals("NoAd", error.message)
        assertEquals("E999", (load("not-vast") as AdError).code) // its body is no whole VAST document
        assertEquals("E999", (load("no-creative") as AdError).code) // its ad lacks the required creative
    }
}
