/*
 * Checks that the point station shows a native ad from the stub ads. Its click must open the app's
 * browser on the ad's landing page and mark the ad done. Each test gets a fresh signed-in stub
 * server from AppHost and ends it afterwards. awaitText polls the station's visible texts for
 * about 12 s.
 */
package com.bririria.playgeto.point

import android.app.Activity
import android.content.Intent
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.stub.server.ApiServer
import com.bririria.playgeto.point.station.NPGBuzzAdCustomBrowserActivity
import com.bririria.playgeto.point.station.NPGPointStationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The benefit-ad SDK's native ads (ads of stubs/zenvitec-ads.json) in the point station. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuzzAdNativeTest {
    private val context get() = AppHost.context
    private lateinit var server: ApiServer

    // A server of its own: the ad's postback changes the user's points.
    @Before
    fun setUp() {
        server = AppHost.startSignedIn()
    }

    @After
    fun tearDown() = AppHost.endSignedIn(server)

    private fun awaitText(activity: Activity, text: String) =
        assertTrue("$text in ${AppHost.visibleTexts(activity)}", (1..60).any { AppHost.nextStarted(activity, 200); text in AppHost.visibleTexts(activity) })

    @Test
    fun stationShowsANativeAdWhoseClickOpensTheBrowserAndGrantsItsReward() {
        val station = AppHost.launch<NPGPointStationActivity>(Intent(context, NPGPointStationActivity::class.java))
        awaitText(station, "게토 PC방 1시간 무료 쿠폰")
        AppHost.tap(station, "buzzadNative/cta")
        // The click starts the browser; its intent is only inspected, never launched.
        val browser = AppHost.nextStarted(station)!!
        assertEquals(NPGBuzzAdCustomBrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("https://ads.example/landing/9001", browser.getStringExtra("com.bririria.playgeto.KEY_URL"))
        awaitText(station, "참여 완료")
    }
}
